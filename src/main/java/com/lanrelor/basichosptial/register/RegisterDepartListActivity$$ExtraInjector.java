/*
 * Copies the required string extras name and id from the source into RegisterDepartListActivity.
 * If either is absent, it throws IllegalStateException naming the missing key.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterDepartListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterDepartListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "name");
    if (value != null) {
      target.name = (java.lang.String) value;
    }
    else {
      throw new java.lang.IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    value = finder.getExtra(source, "id");
    if (value != null) {
      target.id = (java.lang.String) value;
    }
    else {
      throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
