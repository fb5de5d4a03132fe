/*
 * Maps this module's eight data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * root view's tag is checked against that layout's expected tag before the matching binding is
 * built, and ids outside the table return null. getLayoutId runs the reverse, from tag to resource
 * id, through InnerLayoutIdLookup, and collectDependencies lists the mappers of the shared base
 * module and binding libraries.
 */
package com.solnelia.file;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.databinding.ActivityAppManagementBindingImpl;
import com.solnelia.file.databinding.ActivityFileBindingImpl;
import com.solnelia.file.databinding.FileBigFileItemBindingImpl;
import com.solnelia.file.databinding.FileEmptyLayoutBindingImpl;
import com.solnelia.file.databinding.FileFragmentFileBindingImpl;
import com.solnelia.file.databinding.FileLayoutAppManagementItemBindingImpl;
import com.solnelia.file.databinding.FileLayoutFileItemBindingImpl;
import com.solnelia.file.databinding.FileStorageTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout isn't handled here.
   */
  private static final int LAYOUT_ACTIVITYAPPMANAGEMENT = 1;

  private static final int LAYOUT_ACTIVITYFILE = 2;

  private static final int LAYOUT_FILEBIGFILEITEM = 3;

  private static final int LAYOUT_FILEEMPTYLAYOUT = 4;

  private static final int LAYOUT_FILEFRAGMENTFILE = 5;

  private static final int LAYOUT_FILELAYOUTAPPMANAGEMENTITEM = 6;

  private static final int LAYOUT_FILELAYOUTFILEITEM = 7;

  private static final int LAYOUT_FILESTORAGETYPEITEM = 8;

  /**
   * Resource id to local code; capacity 8 matches the eight entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each layout gets its own code, and each code must match one case of the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_management, LAYOUT_ACTIVITYAPPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_big_file_item, LAYOUT_FILEBIGFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_empty_layout, LAYOUT_FILEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_fragment_file, LAYOUT_FILEFRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_app_management_item, LAYOUT_FILELAYOUTAPPMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_file_item, LAYOUT_FILELAYOUTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_storage_type_item, LAYOUT_FILESTORAGETYPEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_file maps to 2, the root must be tagged layout/activity_file_0,
    // and an ActivityFileBindingImpl is built; an id outside the table maps to 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout an untagged root is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPMANAGEMENT: {
          // Tags carry a _0 suffix; a root with any other tag for this layout throws instead of
          // getting the wrong binding.
          if ("layout/activity_app_management_0".equals(tag)) {
            return new ActivityAppManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEBIGFILEITEM: {
          if ("layout/file_big_file_item_0".equals(tag)) {
            return new FileBigFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_big_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEEMPTYLAYOUT: {
          if ("layout/file_empty_layout_0".equals(tag)) {
            return new FileEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEFRAGMENTFILE: {
          if ("layout/file_fragment_file_0".equals(tag)) {
            return new FileFragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELAYOUTAPPMANAGEMENTITEM: {
          if ("layout/file_layout_app_management_item_0".equals(tag)) {
            return new FileLayoutAppManagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_layout_app_management_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELAYOUTFILEITEM: {
          if ("layout/file_layout_file_item_0".equals(tag)) {
            return new FileLayoutFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_layout_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESTORAGETYPEITEM: {
          if ("layout/file_storage_type_item_0".equals(tag)) {
            return new FileStorageTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_storage_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for multi-view roots, so a known layout with a tagged first view still
      // returns null, while an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: layout/file_empty_layout_0 returns R.layout.file_empty_layout; a tag without the _0
    // suffix, or from another module, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 return their names, others null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, matching the capacity: the base adapters, the shared base module and the
    // binding libraries.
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
   * Property id to name in BR order: 0 is _all, 1 bean, 2 viewModel.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag to resource id, the reverse of the tag checks in getDataBinder; keys must match those tag
   * literals exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each key pairs with one tag literal in the switch above and one entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_app_management_0", R.layout.activity_app_management);
      sKeys.put("layout/activity_file_0", R.layout.activity_file);
      sKeys.put("layout/file_big_file_item_0", R.layout.file_big_file_item);
      sKeys.put("layout/file_empty_layout_0", R.layout.file_empty_layout);
      sKeys.put("layout/file_fragment_file_0", R.layout.file_fragment_file);
      sKeys.put("layout/file_layout_app_management_item_0", R.layout.file_layout_app_management_item);
      sKeys.put("layout/file_layout_file_item_0", R.layout.file_layout_file_item);
      sKeys.put("layout/file_storage_type_item_0", R.layout.file_storage_type_item);
    }
  }
}
