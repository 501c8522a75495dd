/*
 * Saves and restores ToolResultActivity's result field in a Bundle under BASE_KEY plus "result",
 * so the text survives the activity being recreated. restoreInstanceState does nothing when given
 * a null Bundle.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(ToolResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.result = state.getString(BASE_KEY + "result");
  }
}
