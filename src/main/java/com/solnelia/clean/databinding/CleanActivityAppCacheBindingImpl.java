/*
 * Concrete binding for the app cache activity layout. It maps the inflated view tree into the four
 * slots the base class expects and tracks pending work in one dirty-flag word. The view model can
 * be set directly or through setVariable. executeBindings only clears the flags and updates no
 * view from the model.
 */
package com.solnelia.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.clean.BR;
import com.solnelia.clean.R;

public class CleanActivityAppCacheBindingImpl extends CleanActivityAppCacheBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array: slot 1 becomes cleanLinearlayout, 2 finish
    // and 3 appCacheList, while slot 0 is taken by mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clean_linearlayout, 1);
    sViewsWithIds.put(R.id.finish, 2);
    sViewsWithIds.put(R.id.app_cache_list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CleanActivityAppCacheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover mboundView0 plus the three id-mapped views. sIncludes is null, so no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CleanActivityAppCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered, which is why onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding sets. Any nonzero value makes hasPendingBindings
        // report true until executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
    // and a value of another type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.solnelia.clean.viewmodel.AppCacheViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solnelia.clean.viewmodel.AppCacheViewModel ViewModel) {
    // Unlike invalidateAll, storing the view model sets no dirty flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
