/*
 * Typed binding for the file list screen layout. It gives direct access to the clean button, the
 * select-all checkbox, the file RecyclerView, the back frame, the title and the total-size text,
 * and holds a FileViewModel variable. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_file, and the bind overloads reach bind
 * with the same layout. When no component is passed, the default component from DataBindingUtil is
 * used. The subclass implements setViewModel and turns view model changes into view updates.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelia.file.R;
import com.solnelia.file.viewmodel.FileViewModel;

public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final Button cleanBtn;

  @NonNull
  public final CheckBox fileCheckbox;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final FrameLayout finish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSize;

  @Bindable
  protected FileViewModel mViewModel;

  /**
   * The views arrive from the subclass, which pulls them out of the mapped bindings array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cleanBtn, CheckBox fileCheckbox, RecyclerView fileRecyclerView, FrameLayout finish,
      TextView title, TextView totalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanBtn = cleanBtn;
    this.fileCheckbox = fileCheckbox;
    this.fileRecyclerView = fileRecyclerView;
    this.finish = finish;
    this.title = title;
    this.totalSize = totalSize;
  }

  public abstract void setViewModel(@Nullable FileViewModel viewModel);

  @Nullable
  public FileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null, and then no
    // parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a caller such as an activity sets the returned
    // root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }

  /**
   * view has to be the root of an inflated activity_file layout, since the layout id is what the
   * lookup uses.
   */
  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }
}
