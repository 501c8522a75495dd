package com.lanrelor.cq.sanxia.patient;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
