package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  /**
   * Binds the _1 image and title ids used by the title row layout. A missing one throws at binding
   * rather than failing later in init.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296544' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296545' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  /**
   * Clears both references so the views are not kept by the holder.
   */
  public static void reset(ListItemMutilActicleAdapter.ViewTitle target) {
    target.image = null;
    target.title = null;
  }
}
