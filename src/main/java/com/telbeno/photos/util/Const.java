/*
 * Names of the Realtime Database nodes for each category, plus the display labels for those
 * categories.
 */
package com.telbeno.photos.util;

public class Const {

    public static final String KEY_FAMILY = "family";
    public static final String KEY_PARENT = "parent";
    /**
     * Database paths are case-sensitive, so each value must match the node's spelling exactly, as
     * with "love" here and "Attitude" below.
     */
    public static final String KEY_ROMANTIC = "love";
    public static final String KEY_STATUS = "status";
    public static final String KEY_SHAYARI = "shayari";
    public static final String KEY_ZINDAGI = "zindagi";
    public static final String KEY_ATTITUDE = "Attitude";
    public static final String KEY_ALL = "all";
    public static final String KEY_TIME = "time";
    public static final String KEY_FRIEND = "friend";
    public static final String KEY_MORNING = "morning";
    public static final String KEY_NIGHT = "night";


    /**
     * Twelve labels, the same count as the keys above, but in a different order from the key
     * declarations.
     */
    public static final String[] cat = {"All Status DP", "Friends DP", "Family DP","Time DP","Attitude DP","Love DP","Zindagi DP","Parents Dp","Status DP","Shayari DP","Good Morning Dp","Good Night DP" };

}
