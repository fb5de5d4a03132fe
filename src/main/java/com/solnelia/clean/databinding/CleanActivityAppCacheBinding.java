/*
 * Gives typed access to the views of the clean_activity_app_cache layout and to the
 * AppCacheViewModel bound to it. Callers get an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by attaching to an already inflated view with bind. Every
 * path ends in the base class's inflateInternal or bind with the same layout resource. Subclasses
 * must supply setViewModel, while getViewModel only returns the field they fill.
 */
package com.solnelia.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelia.clean.R;
import com.solnelia.clean.viewmodel.AppCacheViewModel;

public abstract class CleanActivityAppCacheBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appCacheList;

  @NonNull
  public final LinearLayout cleanLinearlayout;

  @NonNull
  public final FrameLayout finish;

  /**
   * Backing field for the bound view model. It stays null until a subclass's setViewModel stores a
   * value, so getViewModel can return null.
   */
  @Bindable
  protected AppCacheViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields. The three view
   * arguments are stored once in final fields.
   */
  protected CleanActivityAppCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appCacheList, LinearLayout cleanLinearlayout, FrameLayout finish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCacheList = appCacheList;
    this.cleanLinearlayout = cleanLinearlayout;
    this.finish = finish;
  }

  public abstract void setViewModel(@Nullable AppCacheViewModel viewModel);

  @Nullable
  public AppCacheViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CleanActivityAppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanActivityAppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three- and four-argument forms end here. With attachToRoot false, the root only
    // supplies layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<CleanActivityAppCacheBinding>inflateInternal(inflater, R.layout.clean_activity_app_cache, root, attachToRoot, component);
  }

  @NonNull
  public static CleanActivityAppCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanActivityAppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<CleanActivityAppCacheBinding>inflateInternal(inflater, R.layout.clean_activity_app_cache, null, false, component);
  }

  public static CleanActivityAppCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanActivityAppCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout resource, and the cast narrows it to
    // this type.
    return (CleanActivityAppCacheBinding)bind(component, view, R.layout.clean_activity_app_cache);
  }
}
