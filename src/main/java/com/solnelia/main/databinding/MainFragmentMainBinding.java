/*
 * Declares the typed holder for the main_fragment_main layout: an ad container, a ViewPager2, a
 * menu row, four RelativeLayouts and several image and text views, plus a MainViewModel slot.
 * inflate and bind pass the layout id to ViewDataBinding, which returns the concrete subclass.
 * That subclass fills these fields through the protected constructor and implements setViewModel,
 * which wires the click commands. The fields are final and set once, so a binding always refers to
 * the views of the single hierarchy it was created for.
 */
package com.solnelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnelia.main.R;
import com.solnelia.main.viewmodel.MainViewModel;

public abstract class MainFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView fileTextview;

  @NonNull
  public final ImageView ivAntivirus;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivSpeedup;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final RelativeLayout mainRelativelayout3;

  @NonNull
  public final RelativeLayout mainRelativelayout4;

  @NonNull
  public final RelativeLayout mainRelativelayout5;

  @NonNull
  public final RelativeLayout mainRelativelayout6;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Last value given to setViewModel, null until then; getViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Only the subclass calls this, supplying the thirteen views in declaration order; swapping two
   * arguments of the same type would still compile but bind the wrong view.
   */
  protected MainFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, TextView fileTextview, ImageView ivAntivirus, ImageView ivBattery,
      ImageView ivSpeedup, ImageView ivTemperature, ImageView mainImageview2,
      RelativeLayout mainRelativelayout3, RelativeLayout mainRelativelayout4,
      RelativeLayout mainRelativelayout5, RelativeLayout mainRelativelayout6,
      LinearLayout menuLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.fileTextview = fileTextview;
    this.ivAntivirus = ivAntivirus;
    this.ivBattery = ivBattery;
    this.ivSpeedup = ivSpeedup;
    this.ivTemperature = ivTemperature;
    this.mainImageview2 = mainImageview2;
    this.mainRelativelayout3 = mainRelativelayout3;
    this.mainRelativelayout4 = mainRelativelayout4;
    this.mainRelativelayout5 = mainRelativelayout5;
    this.mainRelativelayout6 = mainRelativelayout6;
    this.menuLayout = menuLayout;
    this.vp = vp;
  }

  /**
   * The subclass stores the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view; only when attachToRoot is true is the
   * view also added to it.
   */
  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, null, false, component);
  }

  /**
   * Binds an existing view inflated from main_fragment_main; the result is cast to this type.
   */
  public static MainFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentMainBinding)bind(component, view, R.layout.main_fragment_main);
  }
}
