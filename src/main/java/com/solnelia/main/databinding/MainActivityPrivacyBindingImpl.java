/*
 * Keeps the privacy screen and a PrivacyViewModel in two-way sync: the checkbox mirrors
 * privacyCheckStatus, the button is enabled only while that status is true, and button clicks go
 * to the toMain command. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. requestRebind later leads to executeBindings, which snapshots and clears those bits
 * and refreshes only the views they cover. Checkbox toggles flow back through the inverse listener
 * into the observable, which fires onFieldChange again.
 */
package com.solnelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.solnelia.main.BR;
import com.solnelia.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainActivityPrivacyBindingImpl extends MainActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, with their slot in the bindings array; slots 0 to 2 are the
        // root, the button and the checkbox, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_imageview3, 3);
        sViewsWithIds.put(R.id.main_imageview4, 4);
        sViewsWithIds.put(R.id.main_textview2, 5);
        sViewsWithIds.put(R.id.main_textview, 6);
        sViewsWithIds.put(R.id.privacy_agreement, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox is toggled and copies its checked state into
        // viewModel.privacyCheckStatus; with no view model or no status field, the new state is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyCheckStatus.get()
            //         is viewModel.privacyCheckStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solnelia.main.viewmodel.PrivacyViewModel viewModel = mViewModel;
            // viewModel.privacyCheckStatus != null
            boolean viewModelPrivacyCheckStatusJavaLangObjectNull = false;
            // viewModel.privacyCheckStatus
            androidx.databinding.ObservableBoolean viewModelPrivacyCheckStatus = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyCheckStatus = viewModel.privacyCheckStatus;

                viewModelPrivacyCheckStatusJavaLangObjectNull = (viewModelPrivacyCheckStatus) != (null);
                if (viewModelPrivacyCheckStatusJavaLangObjectNull) {




                    // Setting the observable reaches onFieldChange, which marks bit 0x1 and
                    // schedules a rebind that writes the same value back to the checkbox.
                    viewModelPrivacyCheckStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public MainActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the three tagged views at 0 to 2 and the five id-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable field, used as local field 0 for privacyCheckStatus.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.checkbox.setTag(null);
        this.mainButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because every mask in executeBindings (0x7,
                // 0x4, 0x6) contains it.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.solnelia.main.viewmodel.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnelia.main.viewmodel.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the status and the toMain command from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyCheckStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the status dirty; returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelPrivacyCheckStatus(androidx.databinding.ObservableBoolean ViewModelPrivacyCheckStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views update sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        final com.solnelia.main.viewmodel.PrivacyViewModel viewModel = mViewModel;
        boolean viewModelPrivacyCheckStatusGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToMainCommand = null;
        androidx.databinding.ObservableBoolean viewModelPrivacyCheckStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel != null ? viewModel.toMain : null
            viewModelToMainCommand = ((viewModelJavaLangObjectNull) ? (viewModel.toMain) : (null));
            // read viewModel.privacyCheckStatus
            viewModelPrivacyCheckStatus = (viewModelJavaLangObjectNull) ? (viewModel.privacyCheckStatus) : (null);

            // Moves local field 0's listener to the current status observable; passing null drops
            // the old subscription, so a replaced model no longer drives the checkbox.
            updateRegistration(0, viewModelPrivacyCheckStatus);

            // read viewModel.privacyCheckStatus.get()
            if (viewModelPrivacyCheckStatus != null) {
                viewModelPrivacyCheckStatusGet = viewModelPrivacyCheckStatus.get();
            }
        }
        // Any dirty bit reaches here; with a null view model the status reads as false, so the
        // checkbox is unchecked and the button disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelPrivacyCheckStatusGet);
            this.mainButton.setEnabled(viewModelPrivacyCheckStatusGet);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is attached on the first pass and
        // after later full invalidations, not on every status change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        // Example: a status change alone leaves 0x1, and 0x1 & 0x6 is 0, so the click command is
        // not rebound; setViewModel's 0x2 passes the mask.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mainButton, viewModelToMainCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyCheckStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
