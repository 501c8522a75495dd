package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

final class FloorAllListStackActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.FloorAllListStackActivity$$Icicle.";

  private FloorAllListStackActivity$$Icicle() {
  }

  public static void saveInstanceState(FloorAllListStackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(FloorAllListStackActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
