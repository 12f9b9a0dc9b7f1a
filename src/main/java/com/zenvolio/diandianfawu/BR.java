/*
 * Integer ids for bindable property names; DataBinderMapperImpl maps these same ids back to names.
 */
package com.zenvolio.diandianfawu;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int vipInfo = 2;

  public static final int viewModel = 3;

  public static final int model = 4;

  public static final int items = 5;
}
