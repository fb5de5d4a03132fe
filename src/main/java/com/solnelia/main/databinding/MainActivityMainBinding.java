/*
 * Typed access to the main layout: its fragment container, its three tab text views and a
 * MainViewModel variable. The model is held in mViewModel and is written only through the abstract
 * setViewModel, which the subclass implements. getViewModel returns that field as it is. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.main_activity_main, and
 * every bind overload ends in ViewDataBinding.bind with that same id, so the mapper picks the
 * subclass.
 */
package com.solnelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.R;
import com.solnelia.main.viewmodel.MainViewModel;

/**
 * Holds the views of main_activity_main: the container of the three tabs and the tab bar. A tap
 * on a tab calls viewModel.navigation with its position; the tab at viewModel.page is selected.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tabFile;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMe;

  /**
   * Null until setViewModel is called. It is read both when bindings run and when a tab is
   * clicked.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes mapBindings slots 4, 2, 1 and 3 for fragment, tabFile, tabHome and tabMe.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView tabFile, TextView tabHome, TextView tabMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.tabFile = tabFile;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the selected tab
   * follows the new model's page.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this layout's binding for R.layout.main_activity_main.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
