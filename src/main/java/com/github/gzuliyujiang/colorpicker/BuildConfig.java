package com.github.gzuliyujiang.colorpicker;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.github.gzuliyujiang.colorpicker";
    public static final String BUILD_TIME = "2022-07-11 19:19";
    public static final String GIT_LATEST_COMMIT_HASH = "0938c9f";
    public static final String GIT_BRANCH = "unknown";
    public static final boolean DEBUG = false;
}
