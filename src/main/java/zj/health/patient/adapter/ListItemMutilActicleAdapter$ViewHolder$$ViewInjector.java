package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds content, image and title in that order. The first missing id throws
   * IllegalStateException, so a layout that drops one fails as soon as a row is created.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296320' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296542' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  /**
   * Nulls all three fields so the holder stops referencing the row's views.
   */
  public static void reset(ListItemMutilActicleAdapter.ViewHolder target) {
    target.content = null;
    target.image = null;
    target.title = null;
  }
}
