/*
 * Integer ids for the binding variables _all, bean and viewModel.
 */
package com.solnelia.clean;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int viewModel = 2;
}
