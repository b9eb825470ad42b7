/*
 * Integer ids for layout variables. Layouts and binding classes refer to variables by these
 * numbers, so they must match the mapper's lookup.
 */
package com.bradelio.fasttoremovewatermark;

/**
 * Data binding variable ids, the same as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * _all is the id that stands for every variable at once, as used with notifyChange.
   */
  public static final int _all = 0;
  /**
   * The remaining ids follow the names' alphabetical order from 1; refer to them by name, never by
   * number.
   */
  public static final int email = 1;
  public static final int imgRs = 2;
  public static final int loadMoreState = 3;
  public static final int onClickBack = 4;
  public static final int onClickCancel = 5;
  public static final int onClickClose = 6;
  public static final int onClickConfirm = 7;
  public static final int onClickJump = 8;
  public static final int onClickListener = 9;
  public static final int onClickReceive = 10;
  public static final int onClickReceiveDouble = 11;
  public static final int onClickVip = 12;
  public static final int onItemClickListener = 13;
  public static final int page = 14;
  public static final int position = 15;
  public static final int title = 16;
  public static final int url = 17;
  public static final int viewModel = 18;
}
