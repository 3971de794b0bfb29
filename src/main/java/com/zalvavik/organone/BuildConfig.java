package com.zalvavik.organone;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.zalvavik.organone";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "2024.2.3";

    public static final int VERSION_CODE = 224;

}
