/*
 * Turns this module's three layouts into their binding objects and back. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch on that number then checks
 * the root view's tag and builds the matching Impl. getLayoutId runs the other way, from a tag
 * string to the resource id, and convertBrIdToString names the variable ids of BR. Any id missing
 * from these tables gets null or 0 as its answer.
 */
package com.solnelia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.databinding.ActivityAnimationBindingImpl;
import com.solnelia.base.databinding.ActivityFinishBindingImpl;
import com.solnelia.base.databinding.ActivityWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to binding classes. Any layout it does not own is left to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can only
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYANIMATION = 1;

  private static final int LAYOUT_ACTIVITYFINISH = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  /**
   * Keyed by R.layout id and valued by the local numbers above, with room for the three entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.base.R.layout.activity_animation, LAYOUT_ACTIVITYANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.base.R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.base.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module this is 0, so the check below fails and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module whose root has no tag is refused with an exception rather than
      // answered with null like an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANIMATION: {
          // The tag must match exactly: a root tagged "layout/activity_animation_0" with the
          // activity_animation id gives an ActivityAnimationBindingImpl, and any other tag with
          // that id throws.
          if ("layout/activity_animation_0".equals(tag)) {
            return new ActivityAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts with several root views. None of the three layouts here is one,
    // so the switch has no cases and even a known id ends in null once the first view's tag has
    // been checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Runs opposite to INTERNAL_LAYOUT_ID_LOOKUP: "layout/activity_finish_0" gives
    // R.layout.activity_finish, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 2. The names match the constants of BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below, and the list keeps them in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the table is built the first time convertBrIdToString reads it, not when the
   * mapper class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call. Each key is the exact tag that the matching case in
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_animation_0", com.solnelia.base.R.layout.activity_animation);
      sKeys.put("layout/activity_finish_0", com.solnelia.base.R.layout.activity_finish);
      sKeys.put("layout/activity_web_view_0", com.solnelia.base.R.layout.activity_web_view);
    }
  }
}
