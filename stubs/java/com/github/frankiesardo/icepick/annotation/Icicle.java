package com.github.frankiesardo.icepick.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the old Icepick library (not served): marks a field kept in the saved state by the
 * class's checked-in $$Icicle file.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Icicle {
}
