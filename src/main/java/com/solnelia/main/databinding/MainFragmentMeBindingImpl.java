/*
 * Binds the me page layout to a MeViewModel, showing its unitText and sizeText in two text views
 * and attaching four click commands to four item views. Pending work is kept as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the two field listeners set bits and request a
 * rebind. executeBindings later takes and clears the bits and refreshes only the views each bit
 * affects. The listeners on the two ObservableFields are re-registered whenever those fields are
 * re-read, so a new view model or field object replaces the old listener.
 */
package com.solnelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.BR;
import com.solnelia.main.viewmodel.MeViewModel;

public class MainFragmentMeBindingImpl extends MainFragmentMeBinding  {

    /**
     * Both stay null because the layout declares no included layouts and no extra id-only views,
     * so mapBindings locates every bound view by its tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at binding indices 2 to 6: index 2 shows unitText, and 3 to 6 receive the
     * privacyAgreement, aboutUs, cleanCache and exit commands in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.solnelia.main.widget.MeItemView mboundView3;
    @NonNull
    private final com.solnelia.main.widget.MeItemView mboundView4;
    @NonNull
    private final com.solnelia.main.widget.MeItemView mboundView5;
    @NonNull
    private final com.solnelia.main.widget.MeItemView mboundView6;

    public MainFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns seven views indexed 0 to 6; index 1 becomes
        // the inherited size field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching ids 0 and 1 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view, now that the reference is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solnelia.main.widget.MeItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.solnelia.main.widget.MeItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solnelia.main.widget.MeItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.solnelia.main.widget.MeItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.size.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet every mask tested in executeBindings includes 0x8, so
                // this refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change bit is waiting; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // Bit 2 is part of the 0xc, 0xd and 0xe masks, so a new view model refreshes everything;
        // the rebind is only requested here, not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is unitText and slot 1 is sizeText, matching the updateRegistration calls in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnitText(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitText, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks bit 0;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        // Same rule as for unitText, on bit 1.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnitTextGet = null;
        // Every value starts as null; with no view model the texts are set to null and the item
        // views get null commands.
        com.solnelia.main.viewmodel.MeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCleanCacheBindingCommandStringViewViewModelCleanCache = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUs = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;
        java.lang.String sizeTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc is bits 2 and 3, so the commands are re-read only when the view model is
                // replaced or everything is invalidated; they are plain fields with no listener.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.exit
                            viewModelExit = viewModel.exit;
                            // read viewModel.aboutUs
                            viewModelAboutUs = viewModel.aboutUs;
                            // read viewModel.cleanCache
                            viewModelCleanCacheBindingCommandStringViewViewModelCleanCache = viewModel.cleanCache;
                            // read viewModel.privacyAgreement
                            viewModelPrivacyAgreement = viewModel.privacyAgreement;
                        }
                }
                // 0xd adds bit 0. For example, after unitText.set(...) the flags are 0x1: 0x1 &
                // 0xd is nonzero, so the unit text refreshes, while 0x1 & 0xc and 0x1 & 0xe are
                // zero, leaving the commands and size alone.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.unitText
                            viewModelUnitText = viewModel.unitText;
                        }
                        // Moves the slot 0 listener onto the current unitText field, dropping any
                        // listener on a previous field.
                        updateRegistration(0, viewModelUnitText);


                        if (viewModelUnitText != null) {
                            // read viewModel.unitText.get()
                            viewModelUnitTextGet = viewModelUnitText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sizeText
                            viewModelSizeText = viewModel.sizeText;
                        }
                        // Same for slot 1 and sizeText; 0xe is bits 1, 2 and 3.
                        updateRegistration(1, viewModelSizeText);


                        if (viewModelSizeText != null) {
                            // read viewModel.sizeText.get()
                            sizeTextGet = viewModelSizeText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written under the same mask that read the value, so a null placeholder never
            // overwrites text that was not re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUnitTextGet);
        }
        // The commands are attached only on bits 2 or 3, since nothing else can change them.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPrivacyAgreement, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAboutUs, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCleanCacheBindingCommandStringViewViewModelCleanCache, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelExit, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unitText
        flag 1 (0x2L): viewModel.sizeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
