/*
 * Holds the app name and company name as public static strings that any code can reassign.
 */
package com.talvara.common.utils;

public class AppConfigInfo {
    public static String APP_NAME = "古诗文全集";
    public static String APP_COMPANY = "示例企业";
}
