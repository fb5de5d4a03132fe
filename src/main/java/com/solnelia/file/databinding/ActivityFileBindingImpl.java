/*
 * Binds the file list screen to FileViewModel. It watches three view model members, cleanBtnStr,
 * cleanBtnVisibility and check, and each is tied to a bit of mDirtyFlags. A change sets that bit
 * and requestRebind schedules executeBindings, which takes and clears the flags, reads only the
 * dirty members, moves its observers onto them, and pushes the values into the clean button and
 * the checkbox. The checkbox also works the other way: a user toggle is written back into
 * viewModel.check through an inverse listener. The list, title, total-size and back views are
 * exposed but receive nothing from the view model here.
 */
package com.solnelia.file.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.BR;
import com.solnelia.file.R;

public class ActivityFileBindingImpl extends ActivityFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are views with ids. Slots 1 and 2, the checkbox and clean button, are found
        // through their binding tags, which the constructor then clears, and slot 0 is the root,
        // which gives the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.finish, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.total_size, 5);
        sViewsWithIds.put(R.id.fileRecyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the checkbox's checked state changes. It writes the new state into viewModel.check
     * and does nothing if the view model or that LiveData is null; setValue is the main-thread
     * LiveData setter, which suits the checkbox callback.
     */
    private androidx.databinding.InverseBindingListener fileCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.check.value
            //         is viewModel.check.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = fileCheckbox.isChecked();
            // viewModel.check != null
            boolean viewModelCheckJavaLangObjectNull = false;
            // viewModel
            com.solnelia.file.viewmodel.FileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheck = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheck = viewModel.check;

                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {




                    viewModelCheck.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, with ids 0, 1 and 2 for cleanBtnStr, cleanBtnVisibility and check;
        // these ids match the onFieldChange cases and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cleanBtn.setTag(null);
        this.fileCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks used in executeBindings (0x19, 0x1a, 0x1c) and
                // is also tested alone. This one flag therefore makes the next pass read and apply
                // every value and install the checkbox listener.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solnelia.file.viewmodel.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8, which appears in 0x19, 0x1a and 0x1c but not in the 0x10 test. A new view
     * model therefore refreshes all three values without installing the listener again;
     * notifyPropertyChanged also informs observers of the binding's viewModel property.
     */
    public void setViewModel(@Nullable com.solnelia.file.viewmodel.FileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given at registration; returning true marks that the change needs
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCleanBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCleanBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCleanBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanBtnStr, int fieldId) {
        // ObservableField and ObservableInt report set() as a change to BR._all, so each set() on
        // the watched member marks its flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanBtnVisibility(androidx.databinding.ObservableInt ViewModelCleanBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCleanBtnStrGet = null;
        int viewModelCleanBtnVisibilityGet = 0;
        boolean viewModelCheckGetValue = false;
        java.lang.Boolean viewModelCheckGetValueJavaLangObjectBoolean = null;
        com.solnelia.file.viewmodel.FileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheck = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanBtnStr = null;
        androidx.databinding.ObservableInt viewModelCleanBtnVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the label is read again when cleanBtnStr changed, when the
            // view model was replaced, or on a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleanBtnStr
                        viewModelCleanBtnStr = viewModel.cleanBtnStr;
                    }
                    // Moves the observer from any previous field to the current one, or drops it
                    // when null, so a replaced view model's old field stops triggering rebinds.
                    updateRegistration(0, viewModelCleanBtnStr);


                    if (viewModelCleanBtnStr != null) {
                        // read viewModel.cleanBtnStr.get()
                        viewModelCleanBtnStrGet = viewModelCleanBtnStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleanBtnVisibility
                        viewModelCleanBtnVisibility = viewModel.cleanBtnVisibility;
                    }
                    updateRegistration(1, viewModelCleanBtnVisibility);


                    // When the view model or the field is null, visibility stays 0, which is
                    // View.VISIBLE.
                    if (viewModelCleanBtnVisibility != null) {
                        // read viewModel.cleanBtnVisibility.get()
                        viewModelCleanBtnVisibilityGet = viewModelCleanBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    // LiveData is observed only when the binding has a lifecycle owner; without
                    // one, changes to check do not reach the checkbox.
                    updateLiveDataRegistration(2, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.check.getValue()
                        viewModelCheckGetValueJavaLangObjectBoolean = viewModelCheck.getValue();
                    }


                    // read viewModel.check.getValue() == true
                    viewModelCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGetValueJavaLangObjectBoolean);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanBtn, viewModelCleanBtnStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cleanBtn.setVisibility(viewModelCleanBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This adapter calls setChecked only when the state differs, which stops a loop
            // between this write and the inverse listener above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileCheckbox, viewModelCheckGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, that is on the first pass or after invalidateAll. No plain
            // change listener is set, only the inverse listener that feeds viewModel.check.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fileCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fileCheckboxandroidCheckedAttrChanged);
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cleanBtnStr
        flag 1 (0x2L): viewModel.cleanBtnVisibility
        flag 2 (0x4L): viewModel.check
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
