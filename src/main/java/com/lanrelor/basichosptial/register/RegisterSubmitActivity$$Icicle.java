/*
 * Saves nine fields of RegisterSubmitActivity into a Bundle and reads them back, so the model,
 * chosen card, order data and flags survive the activity being recreated. Each key is BASE_KEY
 * plus the field name. saveInstanceState and restoreInstanceState must use the same key and type
 * for a field, or it comes back as its default.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;

final class RegisterSubmitActivity$$Icicle {
  /**
   * Prefix on every key, which keeps these entries apart from other keys stored in the same
   * Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

  /**
   * All members are static, and the private constructor blocks instances.
   */
  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle state) {
    state.putStringArray(BASE_KEY + "infos", target.infos);
    state.putString(BASE_KEY + "fail_mes", target.fail_mes);
    state.putParcelable(BASE_KEY + "curTreateCard", target.curTreateCard);
    state.putString(BASE_KEY + "order_data", target.order_data);
    state.putString(BASE_KEY + "sign_data", target.sign_data);
    state.putParcelable(BASE_KEY + "model", target.model);
    state.putBoolean(BASE_KEY + "hasPay", target.hasPay);
    state.putInt(BASE_KEY + "position", target.position);
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle state) {
    // A null state, as on a first launch, leaves every field untouched.
    if (state == null) {
      return;
    }
    // A key that is missing yields null for arrays, strings and parcelables, false for booleans
    // and 0 for ints.
    target.infos = state.getStringArray(BASE_KEY + "infos");
    target.fail_mes = state.getString(BASE_KEY + "fail_mes");
    target.curTreateCard = (ListItemCommonTreateModel) state.getParcelable(BASE_KEY + "curTreateCard");
    target.order_data = state.getString(BASE_KEY + "order_data");
    target.sign_data = state.getString(BASE_KEY + "sign_data");
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
    target.hasPay = state.getBoolean(BASE_KEY + "hasPay");
    target.position = state.getInt(BASE_KEY + "position");
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
  }
}
