/*
 * Integer ids for data binding variables, matching the names returned by DataBinderMapperImpl's BR
 * lookup.
 */
package com.solnelia.main;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int viewModel = 2;
}
