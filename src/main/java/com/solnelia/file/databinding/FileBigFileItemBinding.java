/*
 * Declares the typed binding for the file_big_file_item layout. It holds final references to seven
 * views of that layout plus a bindable FileInfo, and leaves setBean to a subclass that refreshes
 * the views. Callers obtain an instance through inflate, which builds the views from the layout,
 * or through bind, which attaches to a view already inflated from it. Both routes end in
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads that take one.
 */
package com.solnelia.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.R;
import com.solnelia.file.bean.FileInfo;

public abstract class FileBigFileItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox fileCheckbox;

  @NonNull
  public final ConstraintLayout fileConstraintlayout;

  @NonNull
  public final ImageView fileImageview;

  @NonNull
  public final TextView fileTextview4;

  @NonNull
  public final TextView fileTextview5;

  @NonNull
  public final View fileView;

  @NonNull
  public final TextView from;

  /**
   * Written by the subclass's setBean and returned by getBean, which yields null until a bean has
   * been set.
   */
  @Bindable
  protected FileInfo mBean;

  /**
   * Receives the views already located in the layout and only stores them. _localFieldCount tells
   * the base class how many observable values the subclass may register listeners on.
   */
  protected FileBigFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox fileCheckbox, ConstraintLayout fileConstraintlayout, ImageView fileImageview,
      TextView fileTextview4, TextView fileTextview5, View fileView, TextView from) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCheckbox = fileCheckbox;
    this.fileConstraintlayout = fileConstraintlayout;
    this.fileImageview = fileImageview;
    this.fileTextview4 = fileTextview4;
    this.fileTextview5 = fileTextview5;
    this.fileView = fileView;
    this.from = from;
  }

  /**
   * Abstract so the concrete subclass decides how a new bean reaches the views; null is accepted.
   */
  public abstract void setBean(@Nullable FileInfo bean);

  @Nullable
  public FileInfo getBean() {
    return mBean;
  }

  @NonNull
  public static FileBigFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, a non-null root with attachToRoot false only supplies
    // layout parameters, while true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileBigFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileBigFileItemBinding>inflateInternal(inflater, R.layout.file_big_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileBigFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileBigFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FileBigFileItemBinding>inflateInternal(inflater, R.layout.file_big_file_item, null, false, component);
  }

  public static FileBigFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileBigFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from file_big_file_item.
    return (FileBigFileItemBinding)bind(component, view, R.layout.file_big_file_item);
  }
}
