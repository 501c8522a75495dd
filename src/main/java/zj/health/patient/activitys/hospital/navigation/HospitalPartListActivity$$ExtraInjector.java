/*
 * Copies the required id extra from the source into HospitalPartListActivity's id field and throws
 * IllegalStateException when the extra is absent; an extra that is not a String fails the cast
 * with ClassCastException.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

public class HospitalPartListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalPartListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) value;

  }
}
