/*
 * Declares the typed binding for a file list row with a checkbox, a file name text, an image and a
 * root layout, plus the FileInfo bean that a subclass binds. The static inflate and bind overloads
 * reach file_layout_file_item through ViewDataBinding.inflateInternal or bind. The ones without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones.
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
import com.solnelia.file.bean.FileInfo;

public abstract class FileLayoutFileItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox fileCheckbox;

  @NonNull
  public final android.widget.TextView filename;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout layout_2;

  /**
   * Announced as bindable and returned by getBean; setBean, left to subclasses, is what assigns
   * it.
   */
  @Bindable
  protected FileInfo mBean;

  /**
   * The four views arrive already looked up from the subclass's bindings array and are kept as
   * public final fields.
   */
  protected FileLayoutFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox fileCheckbox, android.widget.TextView filename,
      android.widget.ImageView image, android.widget.LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCheckbox = fileCheckbox;
    this.filename = filename;
    this.image = image;
    this.layout_2 = layout_2;
  }

  public abstract void setBean(@Nullable FileInfo bean);

  @Nullable
  public FileInfo getBean() {
    return mBean;
  }

  /**
   * attachToRoot decides whether the row is added to root or only takes its layout parameters from
   * it.
   */
  @NonNull
  public static FileLayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLayoutFileItemBinding>inflateInternal(inflater, R.layout.file_layout_file_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the row is not attached, and the caller must add the returned root itself.
   */
  @NonNull
  public static FileLayoutFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileLayoutFileItemBinding>inflateInternal(inflater, R.layout.file_layout_file_item, null, false, component);
  }

  /**
   * The view must already be inflated from file_layout_file_item, because the result is cast to
   * this type.
   */
  public static FileLayoutFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileLayoutFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileLayoutFileItemBinding)bind(component, view, R.layout.file_layout_file_item);
  }
}
