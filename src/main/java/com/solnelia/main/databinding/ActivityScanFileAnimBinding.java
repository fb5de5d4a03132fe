/*
 * Typed access to the eleven views of the scan-animation layout, with no variables and no observed
 * fields. The fields are final and are set once, by the protected constructor, from views that a
 * concrete subclass finds in the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_scan_file_anim, and every bind overload
 * ends in ViewDataBinding.bind with that same id. The library's mapper therefore decides which
 * subclass gets built.
 */
package com.solnelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.widget.CircularProgressView2;
import com.solnelia.main.R;

/**
 * Holds the views of activity_scan_file_anim: the scan overlay with its progress bar, the speed-up
 * lead page with the memory ring and figures, and the ad slot. No variables.
 */
public abstract class ActivityScanFileAnimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView free;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircularProgressView2 progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView used;

  /**
   * A subclass must pass its views in exactly this parameter order. Five of them are TextViews and
   * two are LinearLayouts, so passing, say, tips and used in swapped places would still compile
   * and would only show up as wrong text on screen.
   */
  protected ActivityScanFileAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      LinearLayout animLayout,
      Button btn,
      TextView close,
      TextView free,
      LinearLayout mainLayout,
      CircularProgressView2 progress,
      ProgressBar progressBar,
      TextView progressTv,
      TextView tips,
      TextView used) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.animLayout = animLayout;
    this.btn = btn;
    this.close = close;
    this.free = free;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.tips = tips;
    this.used = used;
  }

  /**
   * When root is null, LayoutInflater cannot resolve the layout_ attributes of the layout's top
   * element, so a parent is passed wherever those attributes matter.
   */
  @NonNull
  public static ActivityScanFileAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any global binding component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFileAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanFileAnimBinding>inflateInternal(inflater, R.layout.activity_scan_file_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanFileAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFileAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityScanFileAnimBinding>inflateInternal(inflater, R.layout.activity_scan_file_anim, null, false, component);
  }

  public static ActivityScanFileAnimBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanFileAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this layout's binding for
    // R.layout.activity_scan_file_anim.
    return (ActivityScanFileAnimBinding)bind(component, view, R.layout.activity_scan_file_anim);
  }
}
