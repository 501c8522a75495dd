/*
 * Binds the title TextView, the image view and the content TextView of an article row from the
 * source into ListItemActicleAdapter.ViewHolder. reset clears all three fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_title);
    // Views are looked up in the order title, image, content. The first missing one throws
    // IllegalStateException, so a failed inject can leave earlier fields already set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296542' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296320' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    // Reset nulls every bound field so the holder drops all its view references.
    target.title = null;
    target.image = null;
    target.content = null;
  }
}
