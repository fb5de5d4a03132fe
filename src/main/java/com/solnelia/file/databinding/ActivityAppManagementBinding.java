/*
 * Typed binding for the app management screen layout. It exposes the clean button, the back frame,
 * the list and the title as final fields and holds an AppManagementViewModel variable for the
 * layout. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_app_management, using DataBindingUtil's default component when none is
 * passed. A concrete subclass supplies setViewModel and the binding pass.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelia.file.R;
import com.solnelia.file.viewmodel.AppManagementViewModel;

public abstract class ActivityAppManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button cleanBtn;

  @NonNull
  public final FrameLayout finish;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @Bindable
  protected AppManagementViewModel mViewModel;

  /**
   * The subclass passes in views it found in the inflated hierarchy; _localFieldCount is how many
   * observables it tracks.
   */
  protected ActivityAppManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cleanBtn, FrameLayout finish, RecyclerView rv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanBtn = cleanBtn;
    this.finish = finish;
    this.rv = rv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AppManagementViewModel viewModel);

  @Nullable
  public AppManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppManagementBinding>inflateInternal(inflater, R.layout.activity_app_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppManagementBinding>inflateInternal(inflater, R.layout.activity_app_management, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_app_management layout, because the lookup is
   * keyed on that layout id.
   */
  public static ActivityAppManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppManagementBinding)bind(component, view, R.layout.activity_app_management);
  }
}
