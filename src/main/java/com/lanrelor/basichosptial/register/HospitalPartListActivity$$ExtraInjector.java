/*
 * Copies the optional string extras hosptial_type_id and type from the source into the activity's
 * fields. A missing extra leaves its field unchanged and throws nothing.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class HospitalPartListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalPartListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "hosptial_type_id");
    if (value != null) {
      target.hosptial_type_id = (java.lang.String) value;
    }
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (java.lang.String) value;
    }
  }
}
