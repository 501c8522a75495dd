/*
 * Copies the "hosptial_type_id" and "is_register" extras from a Dart finder into
 * RegisterMainActivity, assigning each one only when it is present, so a missing extra leaves that
 * field's current value.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

/**
 * Injector for com.lanrelor.basichosptial.register.RegisterMainActivity.
 */
public class RegisterMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.register.RegisterMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "hosptial_type_id");
    if (object != null) {
      target.hosptial_type_id = (java.lang.String) object;
    }
    object = finder.getExtra(source, "is_register");
    if (object != null) {
      target.is_register = (Integer) object;
    }
  }

}
