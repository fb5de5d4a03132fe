/*
 * Data-binding variable ids for this module's layouts: bean and viewModel.
 */
package com.solnelia.base;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int viewModel = 2;
}
