/*
 * Declares the typed binding for the file_empty_layout layout, which exposes no view fields and
 * holds only a bindable StorageType. Instances come from inflate or bind, which both route through
 * ViewDataBinding to the concrete subclass, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.R;
import com.solnelia.file.bean.StorageType;

public abstract class FileEmptyLayoutBinding extends ViewDataBinding {
  @Bindable
  protected StorageType mBean;

  /**
   * No views are passed in, since none of the layout's views are exposed as fields.
   */
  protected FileEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass; null is accepted, and getBean returns null until a bean is set.
   */
  public abstract void setBean(@Nullable StorageType bean);

  @Nullable
  public StorageType getBean() {
    return mBean;
  }

  @NonNull
  public static FileEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, it only supplies layout parameters, per
    // LayoutInflater.
    return ViewDataBinding.<FileEmptyLayoutBinding>inflateInternal(inflater, R.layout.file_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FileEmptyLayoutBinding>inflateInternal(inflater, R.layout.file_empty_layout, null, false, component);
  }

  public static FileEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileEmptyLayoutBinding)bind(component, view, R.layout.file_empty_layout);
  }
}
