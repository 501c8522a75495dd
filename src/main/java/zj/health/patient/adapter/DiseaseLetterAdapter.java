/*
 * Backs a sticky-header, fast-scrollable list of ListItemDiseaseModel rows that is grouped by the
 * first character of each key and filtered by name. Rows show the item's name and headers show its
 * key. A new header starts wherever the first key character changes, so items must already be
 * ordered by key for each letter to form one section. Section starts and letters are rebuilt from
 * items on every notifyDataSetChanged. After the first filter pass, the full list lives in
 * mOriginalValues, adds go there under mLock, and items holds only the last filter result.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<ListItemDiseaseModel> implements StickyListHeadersAdapter, SectionIndexer, Filterable {
	/**
	 * Null until the first filter pass copies items into it. From then on it is the full list that
	 * filtering reads and that adds write to.
	 */
	private ArrayList<ListItemDiseaseModel> mOriginalValues;
	private DiseaseLetterFilter mFilter;
	private final Object mLock = new Object();
	/**
	 * Becomes true on the first notifyDataSetChanged. Before that, adds to the full list do not
	 * refresh the view.
	 */
	private boolean mNotifyOnChange;
	/**
	 * First computed from items as the super constructor left it. This call also sets
	 * mSectionLetters.
	 */
	private int[] mSectionIndices = getSectionIndices();
	/**
	 * Entry i is the first key character of section i, so it has the same length as
	 * mSectionIndices.
	 */
	private Character[] mSectionLetters;

	public DiseaseLetterAdapter(Context context, List<ListItemDiseaseModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}
	public DiseaseLetterAdapter(Context context) {
		super(context);
	}
	// Collects the start position of each run of items sharing a first key letter, and those letters.
	private int[] getSectionIndices() {
		ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
		ArrayList<Character> lettersIndices = new ArrayList<Character>();
		int[] sections;
		// Null or empty items have no sections and no letters.
		if (this.items == null || this.items.isEmpty()) {
			sections = new int[0];
			mSectionLetters = new Character[0];
			return sections;
		} else {
			// charAt(0) throws on an empty key, so each key needs at least one character.
			char lastFirstChar = this.items.get(0).key.charAt(0);
			sectionIndices.add(0);
			lettersIndices.add(lastFirstChar);
			for (int i = 1, lenght = this.items.size(); i < lenght; i++) {
				char c = this.items.get(i).key.charAt(0);
				// Keys Apple, Ant, Bee, Cat, Cow give starts [0, 2, 3] and letters [A, B, C].
				if (c != lastFirstChar) {
					lastFirstChar = c;
					lettersIndices.add(lastFirstChar);
					sectionIndices.add(i);
				}
			}
			sections = new int[sectionIndices.size()];
			for (int i = 0, lenght = sectionIndices.size(); i < lenght; i++) {
				sections[i] = sectionIndices.get(i).intValue();
			}

			mSectionLetters = new Character[sections.length];
			for (int i = 0, lenght = lettersIndices.size(); i < lenght; i++) {
				mSectionLetters[i] = lettersIndices.get(i);
			}
			return sections;
		}
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		mNotifyOnChange = true;
		mSectionIndices = getSectionIndices();
	}
	@Override
	public void add(ListItemDiseaseModel object) {
		synchronized (mLock) {
			// Once filtering has started, new items go only to the full list and reach items the
			// next time the filter runs.
			if (mOriginalValues != null) {
				mOriginalValues.add(object);
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.add(object);
			}
		}
	}
	@Override
	public void add(ListItemDiseaseModel[] objects) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				if (objects == null || objects.length <= 0) {
					return;
				}
				for (int i = 0, lenght = objects.length; i < lenght; i++) {
					mOriginalValues.add(objects[i]);
				}
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.add(objects);
			}
		}
	}
	@Override
	public void addAll(Collection<? extends ListItemDiseaseModel> collection) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				mOriginalValues.addAll(collection);
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.addAll(collection);
			}
		}
	}
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// A new header is inflated only when there is no view to recycle; otherwise the holder
		// comes back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		holder.init(getItem(position));
		return convertView;
	}
	@Override
	public long getHeaderId(int position) {
		// The id is the char code of the first key character, so key Bee gives 66 and every row
		// starting with B shares that header.
		return getItem(position).key.charAt(0);
	}
	static class HeaderViewHolder {
		@InjectView(R.id.sticky_header) TextView text;

		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void init(ListItemDiseaseModel item) {
			text.setText(item.key);
		}
	}
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {

		@InjectView(R.id.list_item_single_key_text) TextView key;
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
		@Override
		public void init(ListItemDiseaseModel e) {
			key.setText(e.name);
		}
	}
	@Override
	public int getPositionForSection(int section) {
		if (mSectionIndices.length == 0) return 0;
		// Out-of-range sections are clamped. With starts [0, 2, 3], section 7 becomes 2 and
		// returns 3, and section -1 returns 0.
		if (section >= mSectionIndices.length) section = mSectionIndices.length - 1;
		else if (section < 0) section = 0;
		return mSectionIndices[section];
	}
	@Override
	public int getSectionForPosition(int position) {
		// Finds the first section that starts after position and steps back one. With starts [0,
		// 2, 3], position 1 returns 0 and position 4 returns 2. A negative position, or no
		// sections at all, gives -1.
		for (int i = 0; i < mSectionIndices.length; i++) {
			if (position < mSectionIndices[i]) return i - 1;
		}
		return mSectionIndices.length - 1;
	}
	@Override
	public Character[] getSections() {
		return mSectionLetters;
	}
	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new DiseaseLetterFilter();
		}
		return mFilter;
	}

	@SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			// The first pass snapshots items as the full list, so later passes filter from it
			// rather than from an earlier result.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemDiseaseModel>(items);
				}
			}
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemDiseaseModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Both sides are lowercased with the default locale, which makes the match
				// case-insensitive.
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<ListItemDiseaseModel> values;
				synchronized (mLock) {
					values = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}

				final int count = values.size();
				final ArrayList<ListItemDiseaseModel> newValues = new ArrayList<ListItemDiseaseModel>();

				for (int i = 0; i < count; i++) {
					final ListItemDiseaseModel value = values.get(i);
					final String valueText = (value.name).toLowerCase();

					// Matches anywhere in the name, not only at the start: both fe and ver keep
					// Fever.
					if (valueText.contains(prefixString)) {
						newValues.add(value);
					} 
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// The filtered list replaces items. An empty result clears the sections and
			// invalidates rather than notifies.
			items = (List<ListItemDiseaseModel>) results.values;
			// This path rebuilds sections through the notifyDataSetChanged override.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				mSectionIndices = getSectionIndices();
				notifyDataSetInvalidated();
			}
		}
	}
}
