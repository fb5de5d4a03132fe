/*
 * Integer ids for bindable property names; 0 is _all.
 */
package com.solnelia.file;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int viewModel = 2;
}
