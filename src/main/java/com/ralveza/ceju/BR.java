/*
 * Ids that DataBinderMapperImpl's convertBrIdToString maps back to their names.
 */
package com.ralveza.ceju;

/**
 * Data binding variable ids of the measuring tools' layouts, the same values as the app's BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int page = 14;
  public static final int viewModel = 18;
}
