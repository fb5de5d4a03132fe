/*
 * Declares the typed binding for the memory_fragment_main layout. It exposes the layout's ArcView
 * and RelativeLayout as final fields and holds the MemoryViewModel variable, which concrete
 * subclasses apply through setViewModel. Every static inflate and bind overload resolves the same
 * layout resource and passes it to ViewDataBinding. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.solnelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.widget.ArcView;
import com.solnelia.memory.R;
import com.solnelia.memory.viewmodel.MemoryViewModel;

public abstract class MemoryFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ArcView bg;

  @NonNull
  public final RelativeLayout cleanRelativelayout;

  @Bindable
  protected MemoryViewModel mViewModel;

  protected MemoryFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView bg, RelativeLayout cleanRelativelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cleanRelativelayout = cleanRelativelayout;
  }

  public abstract void setViewModel(@Nullable MemoryViewModel viewModel);

  @Nullable
  public MemoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemoryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root only for layout parameters
    // and leaves the returned views detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoryFragmentMainBinding>inflateInternal(inflater, R.layout.memory_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MemoryFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container,
    // and the result is never attached.
    return ViewDataBinding.<MemoryFragmentMainBinding>inflateInternal(inflater, R.layout.memory_fragment_main, null, false, component);
  }

  public static MemoryFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a memory_fragment_main inflation; the cast assumes
    // the lookup returns this binding type.
    return (MemoryFragmentMainBinding)bind(component, view, R.layout.memory_fragment_main);
  }
}
