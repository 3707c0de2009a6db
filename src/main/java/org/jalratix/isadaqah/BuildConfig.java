package org.jalratix.isadaqah;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "org.jalratix.isadaqah";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 300002;
    public static final String VERSION_NAME = "3.0.2";
}
