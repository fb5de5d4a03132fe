/*
 * Declares the typed binding for an app management list row. It keeps the row's checkbox and root
 * layout, holds the AppInfo bean that a subclass binds, and offers static factories that inflate
 * or attach file_layout_app_management_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

import com.solnelia.base.bean.AppInfo;
import com.solnelia.file.R;

public abstract class FileLayoutAppManagementItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox fileCheckbox;

  @NonNull
  public final android.widget.LinearLayout layout_2;

  @Bindable
  protected AppInfo mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * already looked up from the subclass's bindings array.
   */
  protected FileLayoutAppManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox fileCheckbox, android.widget.LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCheckbox = fileCheckbox;
    this.layout_2 = layout_2;
  }

  public abstract void setBean(@Nullable AppInfo bean);

  @Nullable
  public AppInfo getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for the row's layout parameters.
   */
  @NonNull
  public static FileLayoutAppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutAppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutAppManagementItemBinding>inflateInternal(inflater, R.layout.file_layout_app_management_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FileLayoutAppManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutAppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileLayoutAppManagementItemBinding>inflateInternal(inflater, R.layout.file_layout_app_management_item, null, false, component);
  }

  /**
   * The view must come from file_layout_app_management_item, because the two-argument overload
   * casts the result to this type.
   */
  public static FileLayoutAppManagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileLayoutAppManagementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FileLayoutAppManagementItemBinding)bind(component, view, R.layout.file_layout_app_management_item);
  }
}
