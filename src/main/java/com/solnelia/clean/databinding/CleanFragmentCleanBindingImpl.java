/*
 * Keeps the clean fragment's views in step with a CleanViewModel. Its state LiveData chooses which
 * groups of views are visible, four ObservableField strings supply texts, and two commands handle
 * clicks. Each observed value owns one bit in mDirtyFlags, which onFieldChange sets when that
 * value changes; bit 0x20 marks a new view model and 0x40 a full invalidation. executeBindings
 * takes and clears those bits, reads only the values behind set bits, re-registers their listeners
 * and writes the results into the views. Higher bits computed during a pass record which side of
 * each state test was taken and never leave that pass.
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
import com.solnelia.clean.viewmodel.CleanViewModel;

public class CleanFragmentCleanBindingImpl extends CleanFragmentCleanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // sIncludes is null, so there are no included bindings to resolve.
    sIncludes = null;
    // Only these two views are located by id, landing in slots 12 and 13; mapBindings fills slots
    // 0 to 11 from the layout's other views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clean_relativelayout, 12);
    sViewsWithIds.put(R.id.clean_textview, 13);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView6;

  public CleanFragmentCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 to 11 for the views the bindings touch, plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CleanFragmentCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. The array
    // indexes must line up with the base constructor's parameter order; for example, slot 5
    // becomes cacheSize and slot 0 becomes cleanBg.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // Tags are cleared on every view taken from slots 0 to 11. cleanRelativelayout and
    // cleanTextview, found through sViewsWithIds, are left as they are.
    this.cacheSize.setTag(null);
    this.cleanBg.setTag(null);
    this.cleanButton.setTag(null);
    this.cleanConstraintlayout.setTag(null);
    this.cleanTextview2.setTag(null);
    this.cleanedBg.setTag(null);
    this.details.setTag(null);
    this.garbageBg.setTag(null);
    this.garbageTextview.setTag(null);
    // mboundView6 has no public field and only receives the unitText value.
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.relativeLayout.setTag(null);
    this.sizeBg.setTag(null);
    setRootTag(root);
    // Sets bit 0x40, so the first pass reads every value and registers every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 belongs to each mask built from the seven input bits, so a full invalidation
        // rewrites every text, command and visibility.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit set since the last executeBindings counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised. Other ids return false and leave the binding untouched.
    if (BR.viewModel == variableId) {
      setViewModel((com.solnelia.clean.viewmodel.CleanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solnelia.clean.viewmodel.CleanViewModel ViewModel) {
    // Bit 0x20 is part of every input mask in executeBindings. A new view model therefore re-reads
    // every value and points each listener slot at the new model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Listeners on this binding hear that viewModel changed; requestRebind then asks for the pass
    // that applies it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used by the matching updateRegistration or
    // updateLiveDataRegistration call in executeBindings, so the numbers here and there must
    // agree. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTotalCleanStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCacheSizeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelCleanBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
    // LiveData and ObservableField changes are reported with BR._all; any other fieldId is ignored
    // and returns false. Bit 0x1 feeds only the visibility results.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalCleanStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCleanStr, int fieldId) {
    // Bit 0x2 leads only to re-reading totalCleanStr and setting the cleanTextview2 text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCacheSizeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSizeStr, int fieldId) {
    // Bit 0x4 leads only to re-reading cacheSizeStr and setting the cacheSize text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUnitText(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitText, int fieldId) {
    // Bit 0x8 refreshes only the unit text in mboundView6.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCleanBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanBtnText, int fieldId) {
    // Bit 0x10 refreshes only the button's text; its click command depends on bits 0x20 and 0x40.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change reported while this pass runs sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalCleanStrGet = null;
    java.lang.Integer viewModelStateGetValue = null;
    int viewModelStateValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
    java.lang.String viewModelCacheSizeStrGet = null;
    // The model is read once, so the whole pass works against a single model even if setViewModel
    // runs meanwhile.
    com.solnelia.clean.viewmodel.CleanViewModel viewModel = mViewModel;
    boolean viewModelStateValueNotPermission = false;
    boolean viewModelStateValueScanned = false;
    boolean viewModelStateValueCleaned = false;
    boolean viewModelStateValueScanning = false;
    boolean viewModelStateValueNotPermissionCleaned = false;
    boolean viewModelStateValueScanningOrScanned = false;
    boolean viewModelStateValueCleanedOrNotPermissionCleaned = false;
    int viewModelStateValueNotPermissionViewVISIBLEViewGONE = 0;
    int viewModelStateValueScannedViewVISIBLEViewGONE = 0;
    int viewModelStateValueScanningOrScannedViewVISIBLEViewGONE = 0;
    int viewModelStateValueCleanedOrNotPermissionCleanedViewVISIBLEViewGONE = 0;
    java.lang.String viewModelCleanBtnTextGet = null;
    java.lang.String viewModelUnitTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnitText = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelToCleanCache = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTotalCleanStr = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCleanBtnText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCacheSizeStr = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelToCacheDetails = null;

    // 0x7f covers all seven input bits. If none is set, nothing is read, no branch bit gets set,
    // and no view changes.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 means the state value, the view model or everything changed; only these cases
      // recompute visibility.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.state;
        }
        // Slot 0 tracks the LiveData object itself, so a new value set on it later raises bit 0x1.
        // With a null model, the slot is registered with null.
        updateLiveDataRegistration(0, viewModelState);


        if (viewModelState != null) {
          // read viewModel.state.getValue()
          viewModelStateGetValue = viewModelState.getValue();
        }


        // a missing state value counts as 0
        viewModelStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue);
        // Four states are tested here; STATE_NOT_PERMISSION_CLEANED is tested further down, and
        // only when the value is not STATE_CLEANED.
        viewModelStateValueNotPermission = (viewModelStateValue) == (CleanViewModel.STATE_NOT_PERMISSION);
        viewModelStateValueScanned = (viewModelStateValue) == (CleanViewModel.STATE_SCANNED);
        viewModelStateValueCleaned = (viewModelStateValue) == (CleanViewModel.STATE_CLEANED);
        viewModelStateValueScanning = (viewModelStateValue) == (CleanViewModel.STATE_SCANNING);
      // Each outcome sets one of a pair of branch bits in the local copy; for example,
      // STATE_SCANNED sets 0x1000 and any other value sets 0x800. Of these bits, only 0x2000 (not
      // cleaned) is tested again later.
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueNotPermission) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueScanned) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueCleaned) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueScanning) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }
        // read viewModel.state.getValue()==viewModel.STATE_NOT_PERMISSION ? View.VISIBLE : View.GONE
        viewModelStateValueNotPermissionViewVISIBLEViewGONE = ((viewModelStateValueNotPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.state.getValue()==viewModel.STATE_SCANNED ? View.VISIBLE : View.GONE
        viewModelStateValueScannedViewVISIBLEViewGONE = ((viewModelStateValueScanned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The click commands have no listener slot of their own, so they are re-read only when the
      // model is replaced or everything is invalidated.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.toCleanCache
          viewModelToCleanCache = viewModel.toCleanCache;
          // read viewModel.toCacheDetails
          viewModelToCacheDetails = viewModel.toCacheDetails;
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.totalCleanStr
          viewModelTotalCleanStr = viewModel.totalCleanStr;
        }
        // Slot 1 follows totalCleanStr, so a later set on that field raises bit 0x2 through
        // onChangeViewModelTotalCleanStr.
        updateRegistration(1, viewModelTotalCleanStr);


        if (viewModelTotalCleanStr != null) {
          // read viewModel.totalCleanStr.get()
          viewModelTotalCleanStrGet = viewModelTotalCleanStr.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.cacheSizeStr
          viewModelCacheSizeStr = viewModel.cacheSizeStr;
        }
        // Slots 2, 3 and 4 follow the same pattern for cacheSizeStr, unitText and cleanBtnText,
        // raising bits 0x4, 0x8 and 0x10.
        updateRegistration(2, viewModelCacheSizeStr);


        if (viewModelCacheSizeStr != null) {
          // read viewModel.cacheSizeStr.get()
          viewModelCacheSizeStrGet = viewModelCacheSizeStr.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.unitText
          viewModelUnitText = viewModel.unitText;
        }
        updateRegistration(3, viewModelUnitText);


        if (viewModelUnitText != null) {
          // read viewModel.unitText.get()
          viewModelUnitTextGet = viewModelUnitText.get();
        }
      }
      // A lone bit 0x10 skips the state and the other text blocks. For example, a cleanBtnText
      // change reads only that field and rewrites only the button text.
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.cleanBtnText
          viewModelCleanBtnText = viewModel.cleanBtnText;
        }
        updateRegistration(4, viewModelCleanBtnText);


        if (viewModelCleanBtnText != null) {
          // read viewModel.cleanBtnText.get()
          viewModelCleanBtnTextGet = viewModelCleanBtnText.get();
        }
      }
    }
    // only evaluated when the state is not STATE_CLEANED
    if ((dirtyFlags & 0x2000L) != 0) {
      // When the state is STATE_CLEANED this stays false, and the OR below is already true through
      // viewModelStateValueCleaned.
      viewModelStateValueNotPermissionCleaned = (viewModelStateValue) == (CleanViewModel.STATE_NOT_PERMISSION_CLEANED);
    }

    // Worked case: with state STATE_SCANNING this OR is true, so relativeLayout and sizeBg become
    // VISIBLE. details, which needs STATE_SCANNED, stays GONE.
    if ((dirtyFlags & 0x61L) != 0) {

        viewModelStateValueScanningOrScanned = ((viewModelStateValueScanning) ? (true) : (viewModelStateValueScanned));
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueScanningOrScanned) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }


        // read viewModel.state.getValue()==viewModel.STATE_SCANNING || viewModel.state.getValue()==viewModel.STATE_SCANNED ? View.VISIBLE : View.GONE
        viewModelStateValueScanningOrScannedViewVISIBLEViewGONE = ((viewModelStateValueScanningOrScanned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // With state STATE_NOT_PERMISSION_CLEANED, viewModelStateValueCleaned is false, so bit 0x2000
    // was set and the comparison above came out true. cleanConstraintlayout and cleanedBg
    // therefore become VISIBLE.
    if ((dirtyFlags & 0x61L) != 0) {

        viewModelStateValueCleanedOrNotPermissionCleaned = ((viewModelStateValueCleaned) ? (true) : (viewModelStateValueNotPermissionCleaned));
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelStateValueCleanedOrNotPermissionCleaned) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }


        // read viewModel.state.getValue()==viewModel.STATE_CLEANED || viewModel.state.getValue()==viewModel.STATE_NOT_PERMISSION_CLEANED ? View.VISIBLE : View.GONE
        viewModelStateValueCleanedOrNotPermissionCleanedViewVISIBLEViewGONE = ((viewModelStateValueCleanedOrNotPermissionCleaned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSize, viewModelCacheSizeStrGet);
    }
    // As with the cacheSize text above, each view write runs under the same mask that read its
    // value, so a view is never written with a value this pass skipped.
    if ((dirtyFlags & 0x70L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanButton, viewModelCleanBtnTextGet);
    }
    // Both views get their command only on a new model or a full invalidation; with a null model
    // they receive a null command.
    if ((dirtyFlags & 0x60L) != 0) {
      // api target 1

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cleanButton, viewModelToCleanCache, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.details, viewModelToCacheDetails, false);
    }
    // garbageBg and garbageTextview are VISIBLE only for STATE_NOT_PERMISSION, and details only
    // for STATE_SCANNED. A state equal to none of the constants hides all seven views set here.
    if ((dirtyFlags & 0x61L) != 0) {
      // api target 1

      this.cleanConstraintlayout.setVisibility(viewModelStateValueCleanedOrNotPermissionCleanedViewVISIBLEViewGONE);
      this.cleanedBg.setVisibility(viewModelStateValueCleanedOrNotPermissionCleanedViewVISIBLEViewGONE);
      this.details.setVisibility(viewModelStateValueScannedViewVISIBLEViewGONE);
      this.garbageBg.setVisibility(viewModelStateValueNotPermissionViewVISIBLEViewGONE);
      this.garbageTextview.setVisibility(viewModelStateValueNotPermissionViewVISIBLEViewGONE);
      this.relativeLayout.setVisibility(viewModelStateValueScanningOrScannedViewVISIBLEViewGONE);
      this.sizeBg.setVisibility(viewModelStateValueScanningOrScannedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanTextview2, viewModelTotalCleanStrGet);
    }
    // mboundView6 is refreshed only on bit 0x8, a new model or a full invalidation.
    if ((dirtyFlags & 0x68L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUnitTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
