package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Stand-in for the old Icepick library (not served): saves and restores a target's fields through
 * the checked-in X$$Icicle class of the target's class, or of its nearest superclass that has one.
 */
public final class Bundles {

    private Bundles() {
    }

    public static void saveInstanceState(Object target, Bundle outState) {
        invoke("saveInstanceState", target, outState);
    }

    public static void restoreInstanceState(Object target, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            invoke("restoreInstanceState", target, savedInstanceState);
        }
    }

    private static void invoke(String name, Object target, Bundle bundle) {
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            Class<?> icicle;
            try {
                icicle = Class.forName(c.getName() + "$$Icicle", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method method = icicle.getMethod(name, c, Bundle.class);
                method.setAccessible(true);
                method.invoke(null, target, bundle);
                return;
            } catch (Exception e) {
                throw new RuntimeException("Unable to " + name + " for " + c.getName(), e);
            }
        }
    }
}
