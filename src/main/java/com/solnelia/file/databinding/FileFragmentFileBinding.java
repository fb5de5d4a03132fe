/*
 * Declares the typed binding for the file_fragment_file layout, holding final references to twelve
 * of its views and a bindable FileManageViewModel. The constructor receives the views already
 * located in the layout and only stores them. Assigning the view model goes through the abstract
 * setViewModel, whose subclass decides how the model reaches the views. Instances come from
 * inflate, which builds a new view tree from the layout, or bind, which attaches to an existing
 * one; both route through ViewDataBinding to the concrete subclass. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelia.base.widget.CircularProgressView;
import com.solnelia.file.R;
import com.solnelia.file.viewmodel.FileManageViewModel;

public abstract class FileFragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RecyclerView bigFileRv;

  @NonNull
  public final Button cleanBtn;

  @NonNull
  public final CircularProgressView fileCircularprogressview;

  @NonNull
  public final RelativeLayout fileRelativelayout;

  @NonNull
  public final TextView fileTextview;

  @NonNull
  public final TextView fileTextview2;

  @NonNull
  public final TextView fileTextview3;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final View view;

  /**
   * getViewModel returns null until setViewModel stores a model here.
   */
  @Bindable
  protected FileManageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch. Every
   * view argument is stored as given.
   */
  protected FileFragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, RecyclerView bigFileRv, Button cleanBtn,
      CircularProgressView fileCircularprogressview, RelativeLayout fileRelativelayout,
      TextView fileTextview, TextView fileTextview2, TextView fileTextview3, TextView progress,
      ProgressBar progressBar, RecyclerView typeRecyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bigFileRv = bigFileRv;
    this.cleanBtn = cleanBtn;
    this.fileCircularprogressview = fileCircularprogressview;
    this.fileRelativelayout = fileRelativelayout;
    this.fileTextview = fileTextview;
    this.fileTextview2 = fileTextview2;
    this.fileTextview3 = fileTextview3;
    this.progress = progress;
    this.progressBar = progressBar;
    this.typeRecyclerView = typeRecyclerView;
    this.view = view;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable FileManageViewModel viewModel);

  @Nullable
  public FileManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileFragmentFileBinding>inflateInternal(inflater, R.layout.file_fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FileFragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<FileFragmentFileBinding>inflateInternal(inflater, R.layout.file_fragment_file, null, false, component);
  }

  public static FileFragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileFragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from file_fragment_file.
    return (FileFragmentFileBinding)bind(component, view, R.layout.file_fragment_file);
  }
}
