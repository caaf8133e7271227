/*
 * Integer tab indexes 0 to 5 for page statistics; the fields are static but not final.
 */
package com.talvara.common.common;

public class EventStatConstant {


    public static int PAGE_TAB_HOME = 0;
    public static int PAGE_TAB1 = 1;
    public static int PAGE_TAB2 = 2;
    public static int PAGE_TAB3 = 3;
    public static int PAGE_TAB4 = 4;
    public static int PAGE_TAB5 = 5;

}
