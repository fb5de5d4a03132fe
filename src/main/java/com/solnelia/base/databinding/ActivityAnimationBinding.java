/*
 * Base type for the activity_animation binding: it keeps the typed view fields that
 * ActivityAnimationBindingImpl fills, and its static inflate and bind methods are the way to get
 * one. Every inflate overload ends in inflateInternal with R.layout.activity_animation. bind goes
 * through the mapper, which picks the Impl by the root's tag.
 */
package com.solnelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnelia.base.R;

/**
 * Holds the views of activity_animation: the Lottie view, the value and unit it counts, the status
 * text, and the root that the battery view is added to. No variables.
 */
public abstract class ActivityAnimationBinding extends ViewDataBinding {
  /**
   * The root of the layout; the Impl passes in the view it found at slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  protected ActivityAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      LottieAnimationView lottieView,
      RelativeLayout relativeLayout,
      TextView text,
      TextView unit,
      TextView value) {
    // _localFieldCount is the number of observed fields. The Impl passes 0, as this layout watches
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.lottieView = lottieView;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.unit = unit;
    this.value = value;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated views are added to that root. The
   * binding is returned either way.
   */
  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimationBinding>inflateInternal(inflater, R.layout.activity_animation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimationBinding>inflateInternal(inflater, R.layout.activity_animation, null, false, component);
  }

  /**
   * For a view already inflated from activity_animation. Its root must carry the tag
   * "layout/activity_animation_0", or the mapper throws.
   */
  public static ActivityAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivityAnimationBindingImpl for this layout id.
    return (ActivityAnimationBinding)bind(component, view, R.layout.activity_animation);
  }
}
