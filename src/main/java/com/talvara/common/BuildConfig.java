package com.talvara.common;

public final class BuildConfig {
    // true for an external release build; this build is not one.
    public static final boolean ENVIRONMENT = false;
}
