/*
 * Declares the typed view holder for the main_activity_privacy layout: a checkbox, a button, two
 * image views and three text views, plus a PrivacyViewModel slot. Callers get an instance from the
 * static inflate or bind methods, which pass the layout id to the ViewDataBinding machinery and
 * return the concrete subclass it creates. That subclass fills the view fields through the
 * protected constructor and implements setViewModel, after which the view model's state is pushed
 * onto the views.
 */
package com.solnelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.R;
import com.solnelia.main.viewmodel.PrivacyViewModel;

public abstract class MainActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final ImageView mainImageview3;

  @NonNull
  public final ImageView mainImageview4;

  @NonNull
  public final TextView mainTextview;

  @NonNull
  public final TextView mainTextview2;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * Last view model given to setViewModel; it stays null until the first call, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * Only the concrete subclass calls this, passing the views it located in the inflated hierarchy;
   * _localFieldCount is how many observable fields that subclass watches.
   */
  protected MainActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Button mainButton, ImageView mainImageview3, ImageView mainImageview4,
      TextView mainTextview, TextView mainTextview2, TextView privacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.mainButton = mainButton;
    this.mainImageview3 = mainImageview3;
    this.mainImageview4 = mainImageview4;
    this.mainTextview = mainTextview;
    this.mainTextview2 = mainTextview2;
    this.privacyAgreement = privacyAgreement;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app registered one through
   * DataBindingUtil.
   */
  @NonNull
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityPrivacyBinding>inflateInternal(inflater, R.layout.main_activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityPrivacyBinding>inflateInternal(inflater, R.layout.main_activity_privacy, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_activity_privacy; the cast assumes the binding
   * returned for that layout is this type.
   */
  public static MainActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityPrivacyBinding)bind(component, view, R.layout.main_activity_privacy);
  }
}
