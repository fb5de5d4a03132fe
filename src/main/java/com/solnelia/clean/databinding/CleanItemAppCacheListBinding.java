/*
 * Holds typed references to the three views of one clean_item_app_cache_list row: two text views
 * and a RoundedImageView icon. A row binding comes from inflating the layout or binding an
 * existing row view, and every overload ends in the base class's inflateInternal or bind with this
 * layout resource. No bound variable is declared, so the views are filled only through these
 * public fields.
 */
package com.solnelia.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnelia.clean.R;

public abstract class CleanItemAppCacheListBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCacheSize;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * _localFieldCount goes to the base class. The three views are stored once in final fields.
   */
  protected CleanItemAppCacheListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appCacheSize, RoundedImageView appIcon, TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCacheSize = appCacheSize;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @NonNull
  public static CleanItemAppCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanItemAppCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row comes back
    // unattached.
    return ViewDataBinding.<CleanItemAppCacheListBinding>inflateInternal(inflater, R.layout.clean_item_app_cache_list, root, attachToRoot, component);
  }

  @NonNull
  public static CleanItemAppCacheListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanItemAppCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is inflated without parent layout parameters.
    return ViewDataBinding.<CleanItemAppCacheListBinding>inflateInternal(inflater, R.layout.clean_item_app_cache_list, null, false, component);
  }

  public static CleanItemAppCacheListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanItemAppCacheListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's generic binding for this layout to the row type.
    return (CleanItemAppCacheListBinding)bind(component, view, R.layout.clean_item_app_cache_list);
  }
}
