/*
 * TAB_THREE repeats TAB_TWO's two labels and adds a third.
 */
package com.fenronor.learn.common;

public class VtbConstants {
    public static final String[] TAB_TWO = {"文言文", "名句"};
    public static final String[] TAB_THREE = {"文言文", "名句", "作者"};
}
