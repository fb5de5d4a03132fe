/*
 * Declares the typed view handles and the StorageType variable for the storage-type row layout,
 * and leaves setBean to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.file_storage_type_item. The forms without a
 * component pass DataBindingUtil's default component. bind casts the result of binding an existing
 * view to that same layout.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.R;
import com.solnelia.file.bean.StorageType;

public abstract class FileStorageTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView type;

  /**
   * Written only by the subclass's setBean; getBean returns it, or null before any bean has been
   * set.
   */
  @Bindable
  protected StorageType mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the three views come from the subclass's slot array.
   */
  protected FileStorageTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView size, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.size = size;
    this.type = type;
  }

  public abstract void setBean(@Nullable StorageType Bean);

  @Nullable
  public StorageType getBean() {
    return mBean;
  }

  @NonNull
  public static FileStorageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileStorageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileStorageTypeItemBinding>inflateInternal(inflater, R.layout.file_storage_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileStorageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileStorageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row on its own, without adding it to any
    // view group.
    return ViewDataBinding.<FileStorageTypeItemBinding>inflateInternal(inflater, R.layout.file_storage_type_item, null, false, component);
  }

  public static FileStorageTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileStorageTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileStorageTypeItemBinding)bind(component, view, R.layout.file_storage_type_item);
  }
}
