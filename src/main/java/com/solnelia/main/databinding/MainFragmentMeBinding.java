/*
 * Declares the typed holder for the main_fragment_me layout, exposing one TextView named size and
 * a MeViewModel slot. inflate and bind pass the layout id to ViewDataBinding, which builds the
 * concrete subclass; that subclass fills the field and implements setViewModel.
 */
package com.solnelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.R;
import com.solnelia.main.viewmodel.MeViewModel;

public abstract class MainFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView size;

  /**
   * Holds the last model given to setViewModel; it is null before the first call.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected MainFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.size = size;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMeBinding>inflateInternal(inflater, R.layout.main_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place binding.getRoot() into a
    // hierarchy.
    return ViewDataBinding.<MainFragmentMeBinding>inflateInternal(inflater, R.layout.main_fragment_me, null, false, component);
  }

  public static MainFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component; the cast assumes the view came from main_fragment_me.
    return (MainFragmentMeBinding)bind(component, view, R.layout.main_fragment_me);
  }
}
