package com.branevia.iris.dynamicforms;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.branevia.iris.dynamicforms";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1022040;
    public static final String VERSION_NAME = "2.4.8";
}
