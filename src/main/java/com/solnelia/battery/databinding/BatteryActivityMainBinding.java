/*
 * Declares the abstract data-binding type for the battery_activity_main layout, carrying one
 * BatteryViewModel variable. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * supply setViewModel, which writes mViewModel, and getViewModel returns it.
 */
package com.solnelia.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.battery.R;
import com.solnelia.battery.viewmodel.BatteryViewModel;

/**
 * 电池应用
 */
public abstract class BatteryActivityMainBinding extends ViewDataBinding {
  /**
   * Marked Bindable; it is read by getViewModel and written by the subclass setViewModel.
   */
  @Bindable
  protected BatteryViewModel mViewModel;

  protected BatteryActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BatteryViewModel viewModel);

  public BatteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BatteryActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates battery_activity_main and casts the result; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<BatteryActivityMainBinding>inflateInternal(inflater, R.layout.battery_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<BatteryActivityMainBinding>inflateInternal(inflater, R.layout.battery_activity_main, null, false, component);
  }

  public static BatteryActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryActivityMainBinding bind(View view, Object component) {
    // Looks up the binding for an existing view by layout id; the cast assumes the view came from
    // battery_activity_main.
    return (BatteryActivityMainBinding)bind(component, view, R.layout.battery_activity_main);
  }
}
