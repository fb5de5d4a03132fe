/*
 * Exposes the thirteen views of the clean_fragment_clean layout as public final fields, together
 * with the CleanViewModel bound to it. Instances come from inflating the layout or binding an
 * existing view. Every overload routes to the base class's inflateInternal or bind with the same
 * layout resource, and the no-component forms supply DataBindingUtil's default component. The
 * view-to-field assignment is fixed at construction; only the view model changes afterwards,
 * through a subclass's setViewModel.
 */
package com.solnelia.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelia.clean.R;
import com.solnelia.clean.viewmodel.CleanViewModel;

public abstract class CleanFragmentCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ConstraintLayout cleanBg;

  @NonNull
  public final Button cleanButton;

  @NonNull
  public final ConstraintLayout cleanConstraintlayout;

  @NonNull
  public final RelativeLayout cleanRelativelayout;

  @NonNull
  public final TextView cleanTextview;

  @NonNull
  public final TextView cleanTextview2;

  @NonNull
  public final ImageView cleanedBg;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView garbageBg;

  @NonNull
  public final TextView garbageTextview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView sizeBg;

  /**
   * Read by the subclass when it rebinds. It is null until setViewModel runs, or after
   * setViewModel is given null.
   */
  @Bindable
  protected CleanViewModel mViewModel;

  /**
   * The thirteen view arguments are stored in the order listed, so a subclass must pass them in
   * exactly this order. Swapping two same-typed arguments, such as cacheSize and details, would
   * still compile but mix up the fields.
   */
  protected CleanFragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheSize, ConstraintLayout cleanBg, Button cleanButton,
      ConstraintLayout cleanConstraintlayout, RelativeLayout cleanRelativelayout,
      TextView cleanTextview, TextView cleanTextview2, ImageView cleanedBg, TextView details,
      ImageView garbageBg, TextView garbageTextview, RelativeLayout relativeLayout,
      ImageView sizeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSize = cacheSize;
    this.cleanBg = cleanBg;
    this.cleanButton = cleanButton;
    this.cleanConstraintlayout = cleanConstraintlayout;
    this.cleanRelativelayout = cleanRelativelayout;
    this.cleanTextview = cleanTextview;
    this.cleanTextview2 = cleanTextview2;
    this.cleanedBg = cleanedBg;
    this.details = details;
    this.garbageBg = garbageBg;
    this.garbageTextview = garbageTextview;
    this.relativeLayout = relativeLayout;
    this.sizeBg = sizeBg;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable CleanViewModel viewModel);

  @Nullable
  public CleanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CleanFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<CleanFragmentCleanBinding>inflateInternal(inflater, R.layout.clean_fragment_clean, root, attachToRoot, component);
  }

  @NonNull
  public static CleanFragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is inflated without parent layout parameters.
    return ViewDataBinding.<CleanFragmentCleanBinding>inflateInternal(inflater, R.layout.clean_fragment_clean, null, false, component);
  }

  public static CleanFragmentCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanFragmentCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from clean_fragment_clean; the generic result of the base bind is cast to
    // this type.
    return (CleanFragmentCleanBinding)bind(component, view, R.layout.clean_fragment_clean);
  }
}
