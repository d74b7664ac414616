/*
 * Holds the integer ids that the data-binding layouts use to name their variables. InnerBrLookup
 * in DataBinderMapperImpl maps these same numbers back to names, so both places must list
 * identical id and name pairs.
 */
package com.tools.flashalert;

/**
 * Ids of the data-binding variables, numbered in name order with 0 for "all".
 */
public class BR {
  public static final int _all = 0;

  public static final int curId = 1;

  public static final int isEnable = 2;

  public static final int isExpand = 3;

  public static final int isVisibleSelectApp = 4;

  public static final int numberOfAppSelected = 5;

  public static final int onCheckedChange = 6;

  public static final int onClickExpand = 7;

  public static final int onClickListener = 8;

  public static final int onClickSelectApp = 9;

  public static final int onClickStatus = 10;

  public static final int onSeekbarChangeOffTime = 11;

  public static final int onSeekbarChangeOnTime = 12;

  public static final int state = 13;

  public static final int timeOffSpeed = 14;

  public static final int timeOnSpeed = 15;

  public static final int tvFlashAlertTitle = 16;
}
