/*
 * Wraps a search box inside an activity: a text field, a search button and a clear control, all
 * bound from the activity's layout when constructed. As the text changes, afterTextChanged toggles
 * the clear control's visibility and the button's enabled state, and forwards the text to an
 * optional Filter. Pressing search trims the input and either shows a toast for empty text or
 * passes it to the OnSearchListener, which must accept it in verify before search is called. The
 * setters return this so configuration can be chained.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * 自定义搜索view
 */
public class CustomSearchView implements TextWatcher {

    @InjectView(R.id.search_edit)
    EditText input;
    @InjectView(R.id.search_button)
    Button search;
    @InjectView(R.id.search_quit)
    ImageView quit;

    private Filter mFilter;
    private OnSearchListener mOnSearchListener;
    private int mResId;
    private int mInvalidResId;

    public CustomSearchView(Activity activity) {
        ButterKnife.inject(this, activity);
        input.addTextChangedListener(this);
        // The box starts empty, so the button stays disabled until afterTextChanged sees text.
        search.setEnabled(false);
    }

    public CustomSearchView setFilter(Filter filter) {
        mFilter = filter;
        // With a Filter, results update as the user types, so the search button is passed to
        // setGoneButton(true).
        return setGoneButton(true);
    }

    public CustomSearchView setHint(int id) {
        input.setHint(id);
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
        return this;
    }

    /**
     * Zero, the default, makes search fall back to the other string resource for empty input.
     */
    public CustomSearchView setEmpty(int id) {
        mResId = id;
        return this;
    }

    public CustomSearchView setInvalid(int id) {
        mInvalidResId = id;
        return this;
    }

    public int getInvalidResId() {
        return mInvalidResId;
    }

    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(search, gone);
        return this;
    }

    public CustomSearchView setInputType(int type) {
        input.setInputType(type);
        return this;
    }

    public CustomSearchView clean() {
        input.setText(null);
        return this;
    }

    public CustomSearchView setText(String text) {
        input.setText(text);
        // Places the cursor after the last character; null text puts it at 0.
        input.setSelection(text == null ? 0 : text.length());
        return this;
    }


    @OnClick({R.id.search_quit})
    public void clean(ImageButton button) {
        clean();
    }

    @OnClick({R.id.search_button})
    public void search(Button button) {
        // Trimming means input of only spaces, such as "  ", counts as empty and triggers the
        // toast.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            if (mResId != 0) {
                Toaster.show(button.getContext().getApplicationContext(), mResId);
            } else {
                Toaster.show(button.getContext().getApplicationContext(),
                        com.baidu.navisdk.R.string.nsdk_string_route_plan_lack_data_7);
            }
        } else if (mOnSearchListener != null) {
            // With no listener set, non-empty text is ignored; verify returning false also stops
            // the search.
            if (mOnSearchListener.verify(text)) {
                mOnSearchListener.search(text);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The untrimmed text decides this, so a single space enables the button even though search
        // treats it as empty.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            ViewUtils.setGone(quit, true);
            search.setEnabled(false);
        } else {
            ViewUtils.setGone(quit, false);
            search.setEnabled(true);
        }
        if (mFilter != null) {
            mFilter.filter(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public interface OnSearchListener {

        boolean verify(String text);

        void search(String text);

    }
}
