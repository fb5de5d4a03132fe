/*
 * Binds MemoryViewModel to the memory_fragment_main views by tracking pending changes in a
 * dirty-flag bitmask. setViewModel and the observable callbacks reached through onFieldChange each
 * set one bit under the object lock and request a rebind. executeBindings then takes the mask,
 * clears it, and reads only the view-model members whose bits are set. It pushes those values to
 * the ArcView, TextView and Button. updateRegistration ties local field ids 0 and 1 to mLevel and
 * bgStyle, so later set calls on those observables come back through onFieldChange.
 */
package com.solnelia.memory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.memory.BR;
import com.solnelia.memory.R;

public class MemoryFragmentMainBindingImpl extends MemoryFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clean_relativelayout is found by id, and it lands in bindings slot 4; slots 0 to 3
        // are found through their binding tags.
        sViewsWithIds.put(R.id.clean_relativelayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public MemoryFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, which holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemoryFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, mLevel (id 0) and bgStyle (id 1), used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.solnelia.base.widget.ArcView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.bg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so that the first executeBindings writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed because 0x8 is contained in each of the
                // masks 0xd, 0xe and 0xc, so on its own it forces all three view updates.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solnelia.memory.viewmodel.MemoryViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not set, which lets the caller know
            // the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnelia.memory.viewmodel.MemoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask, because a new view model can change all three bound
            // values and the observable registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBgStyle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelMLevel, int fieldId) {
        // ObservableField.set and ObservableInt.set notify with BR._all; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgStyle(androidx.databinding.ObservableInt ViewModelBgStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means that changes arriving during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMLevel = null;
        java.lang.String viewModelMLevelGet = null;
        androidx.databinding.ObservableInt viewModelBgStyle = null;
        int viewModelBgStyleGet = 0;
        com.solnelia.memory.viewmodel.MemoryViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSpeedUpAndroidxDatabindingObservableCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: mLevel.set sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc
                // are zero, so only the TextView text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mLevel
                            viewModelMLevel = viewModel.mLevel;
                        }
                        // Registration runs even when the field is null, so a listener on a
                        // previous view model's observable is dropped when the model is replaced
                        // or cleared.
                        updateRegistration(0, viewModelMLevel);


                        if (viewModelMLevel != null) {
                            // read viewModel.mLevel.get()
                            viewModelMLevelGet = viewModelMLevel.get();
                        }
                }
                // speedUp is a plain field, not an observable, so only a view-model change or a
                // full invalidation refreshes the click command.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speedUp
                            viewModelSpeedUpAndroidxDatabindingObservableCommand = viewModel.speedUp;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bgStyle
                            viewModelBgStyle = viewModel.bgStyle;
                        }
                        updateRegistration(1, viewModelBgStyle);


                        if (viewModelBgStyle != null) {
                            // read viewModel.bgStyle.get()
                            viewModelBgStyleGet = viewModelBgStyle.get();
                        }
                }
        }
        // With no view model, the defaults reach the views: style 0, null text and a null command.
        if ((dirtyFlags & 0xeL) != 0) {

            this.bg.setBgStyle(viewModelBgStyleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMLevelGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSpeedUpAndroidxDatabindingObservableCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLevel
        flag 1 (0x2L): viewModel.bgStyle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
