/*
 * Saves WebClientActivity's url, title and type in a Bundle and reads them back, using keys
 * prefixed with BASE_KEY so they do not clash with other entries in the same bundle.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

final class WebClientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  private WebClientActivity$$Icicle() { }

  public static void saveInstanceState(zj.health.patient.activitys.WebClientActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "url", target.url);
    outState.putString(BASE_KEY + "title", target.title);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.WebClientActivity target, Bundle savedInstanceState) {
    // With no bundle there is nothing to restore, so the fields keep whatever values they already
    // hold.
    if (savedInstanceState == null) {
      return;
    }
    target.url = savedInstanceState.getString(BASE_KEY + "url");
    target.title = savedInstanceState.getString(BASE_KEY + "title");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
