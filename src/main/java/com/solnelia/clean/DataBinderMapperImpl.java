/*
 * Maps the clean module's layout resources to their binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant. getDataBinder then
 * checks the root view's tag before building the matching BindingImpl. getLayoutId and
 * convertBrIdToString do the reverse lookups from tag strings and BR ids. collectDependencies
 * lists the mappers of other libraries and modules to consult as well.
 */
package com.solnelia.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.clean.databinding.CleanActivityAppCacheBindingImpl;
import com.solnelia.clean.databinding.CleanFragmentCleanBindingImpl;
import com.solnelia.clean.databinding.CleanItemAppCacheListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLEANACTIVITYAPPCACHE = 1;

  private static final int LAYOUT_CLEANFRAGMENTCLEAN = 2;

  private static final int LAYOUT_CLEANITEMAPPCACHELIST = 3;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants; SparseIntArray.get returns
   * 0 for a missing key, a value no constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.clean.R.layout.clean_activity_app_cache, LAYOUT_CLEANACTIVITYAPPCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.clean.R.layout.clean_fragment_clean, LAYOUT_CLEANFRAGMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnelia.clean.R.layout.clean_item_app_cache_list, LAYOUT_CLEANITEMAPPCACHELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the three here, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout tag, so it is rejected with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANACTIVITYAPPCACHE: {
          // Only the exact tag that InnerLayoutIdLookup stores for this layout is accepted; any
          // other tag throws IllegalArgumentException.
          if ("layout/clean_activity_app_cache_0".equals(tag)) {
            return new CleanActivityAppCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clean_activity_app_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANFRAGMENTCLEAN: {
          if ("layout/clean_fragment_clean_0".equals(tag)) {
            return new CleanFragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clean_fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANITEMAPPCACHELIST: {
          if ("layout/clean_item_app_cache_list_0".equals(tag)) {
            return new CleanItemAppCacheListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clean_item_app_cache_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no branch builds a binding, so a known layout with
    // a valid tag still yields null.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 and 2, because SparseArray.get is called here
    // without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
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
   * A nested class is initialised on first use, so this table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids, the reverse of the tags checked in getDataBinder; like
     * InnerBrLookup, it is built on first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/clean_activity_app_cache_0", com.solnelia.clean.R.layout.clean_activity_app_cache);
      sKeys.put("layout/clean_fragment_clean_0", com.solnelia.clean.R.layout.clean_fragment_clean);
      sKeys.put("layout/clean_item_app_cache_list_0", com.solnelia.clean.R.layout.clean_item_app_cache_list);
    }
  }
}
