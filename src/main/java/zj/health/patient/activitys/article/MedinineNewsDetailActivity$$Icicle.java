/*
 * Copies the activity's model field into a Bundle and back under one key built from BASE_KEY, so
 * the chosen article survives the activity being recreated.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

final class MedinineNewsDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

  private MedinineNewsDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getParcelable returns null when the key is absent, so model can end up null here.
    target.model = (ListItemActicleModel) state.getParcelable(BASE_KEY + "model");
  }
}
