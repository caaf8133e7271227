/*
 * Exposes the build-time ENVIRONMENT flag as a constant switch.
 */
package com.talvara.common.api;

import com.talvara.common.BuildConfig;

public class VTBUrl {
    public static final boolean EXTERNAL_RELEASE = BuildConfig.ENVIRONMENT;
}
