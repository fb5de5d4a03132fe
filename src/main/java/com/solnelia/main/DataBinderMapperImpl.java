/*
 * Lets Android data binding build bindings for this module's seven layouts. getDataBinder turns a
 * layout resource id into a local constant from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * builds the binding class only if the root view's tag is that layout's "layout/<name>_0" string.
 * getLayoutId maps such a tag back to its resource id, and convertBrIdToString maps BR ids to
 * names. collectDependencies lists the mappers of the libraries and modules used alongside this
 * one.
 */
package com.solnelia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.databinding.ActivityAboutUsBindingImpl;
import com.solnelia.main.databinding.ActivityScanFileAnimBindingImpl;
import com.solnelia.main.databinding.MainActivityMainBindingImpl;
import com.solnelia.main.databinding.MainActivityPrivacyBindingImpl;
import com.solnelia.main.databinding.MainActivitySplashBindingImpl;
import com.solnelia.main.databinding.MainFragmentMainBindingImpl;
import com.solnelia.main.databinding.MainFragmentMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYSCANFILEANIM = 2;

  private static final int LAYOUT_MAINACTIVITYMAIN = 3;

  private static final int LAYOUT_MAINACTIVITYPRIVACY = 4;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 5;

  private static final int LAYOUT_MAINFRAGMENTMAIN = 6;

  private static final int LAYOUT_MAINFRAGMENTME = 7;

  /**
   * Sized for the seven layouts put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_file_anim, LAYOUT_ACTIVITYSCANFILEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_privacy, LAYOUT_MAINACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main, LAYOUT_MAINFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_me, LAYOUT_MAINFRAGMENTME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module looks up as 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose view has no tag throws
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag. Any other tag, such as another layout's, throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANFILEANIM: {
          if ("layout/activity_scan_file_anim_0".equals(tag)) {
            return new ActivityScanFileAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_file_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPRIVACY: {
          if ("layout/main_activity_privacy_0".equals(tag)) {
            return new MainActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAIN: {
          if ("layout/main_fragment_main_0".equals(tag)) {
            return new MainFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTME: {
          if ("layout/main_fragment_me_0".equals(tag)) {
            return new MainFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_me is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same missing-value result the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of the seven dependency mappers on each call, sized to hold exactly those
   * seven.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnelia.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 2 have the names given in BR. Any other id converts to null.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three ids from BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the exact tags that getDataBinder checks, and values are the resource ids keyed in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore maps to a resource id and from there to its local
   * constant. Because this is a nested class, its map is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_about_us_0", com.solnelia.main.R.layout.activity_about_us);
      sKeys.put("layout/activity_scan_file_anim_0", com.solnelia.main.R.layout.activity_scan_file_anim);
      sKeys.put("layout/main_activity_main_0", com.solnelia.main.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_privacy_0", com.solnelia.main.R.layout.main_activity_privacy);
      sKeys.put("layout/main_activity_splash_0", com.solnelia.main.R.layout.main_activity_splash);
      sKeys.put("layout/main_fragment_main_0", com.solnelia.main.R.layout.main_fragment_main);
      sKeys.put("layout/main_fragment_me_0", com.solnelia.main.R.layout.main_fragment_me);
    }
  }
}
