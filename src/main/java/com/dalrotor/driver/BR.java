package com.dalrotor.driver;

/**
 * Binding-variable ids, as the databinding compiler generates them: _all is 0, the variables follow
 * in alphabetical order. They must match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  /**
   * 0 stands for every variable. Change a value only together with InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int phone = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;
}
