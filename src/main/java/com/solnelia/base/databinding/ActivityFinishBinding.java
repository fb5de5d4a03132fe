/*
 * Base type for the activity_finish binding: typed fields for the ad frame, the suggestion layout
 * and the message, plus the FinishViewModel slot that ActivityFinishBindingImpl fills and reacts
 * to. The static inflate overloads inflate R.layout.activity_finish through inflateInternal. bind
 * resolves an existing view through the mapper, so both paths end in the Impl.
 */
package com.solnelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.R;
import com.solnelia.base.viewmodel.FinishViewModel;

/**
 * Holds the views of activity_finish. The LinearLayout that takes the suggestion tile keeps its
 * id's name, layout_2, as FinalActivity reads it. mViewModel is the bound FinishViewModel.
 */
public abstract class ActivityFinishBinding extends ViewDataBinding {
  /**
   * Filled by the Impl from slot 4.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @Bindable
  protected FinishViewModel mViewModel;

  protected ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      LinearLayout layout_2,
      TextView message) {
    // The Impl passes 0 observed fields, since viewModel is a plain variable and not an observable
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.layout_2 = layout_2;
    this.message = message;
  }

  /**
   * The Impl also sets a dirty bit and asks for a rebind. Assigning mViewModel directly would skip
   * both steps.
   */
  public abstract void setViewModel(@Nullable FinishViewModel viewModel);

  @Nullable
  public FinishViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  /**
   * The view's root must carry the tag "layout/activity_finish_0", or the mapper throws.
   */
  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
  }
}
