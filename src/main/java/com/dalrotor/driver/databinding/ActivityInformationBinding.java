/*
 * Binding base for the information layout, which exposes no view fields beyond what
 * ViewDataBinding provides.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformationBinding extends ViewDataBinding {


  public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
