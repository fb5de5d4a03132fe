/*
 * Binds a FileManageViewModel to the file fragment layout: a storage-usage header, a clean button,
 * a scan animation with a progress bar, and a three-column grid of storage types. Each of the view
 * model's seven observables owns one bit of mDirtyFlags. The view model itself owns 0x80, and a
 * full refresh owns 0x100. Setters and change callbacks only set bits under the object lock and
 * ask for a rebind. executeBindings later takes and clears the bits, re-reads only the dirty
 * values, re-registers listeners on them and writes them into the views.
 */
package com.solnelia.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelia.file.BR;
import com.solnelia.file.R;

public class FileFragmentFileBindingImpl extends FileFragmentFileBinding {

    /**
     * Always null: mapBindings has no included binding layouts to splice in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are never written by executeBindings, mapped to slots 8 to 14
        // of the bindings array; the bound views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_textview, 8);
        sViewsWithIds.put(R.id.file_circularprogressview, 9);
        sViewsWithIds.put(R.id.file_relativelayout, 10);
        sViewsWithIds.put(R.id.file_textview2, 11);
        sViewsWithIds.put(R.id.ad_layout, 12);
        sViewsWithIds.put(R.id.big_file_rv, 13);
        sViewsWithIds.put(R.id.view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its background switches between two gradient drawables
     * depending on the progress value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 6; shown and hidden together with the progress bar by scanVisibility.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView6;

    /**
     * mapBindings walks root and collects its 15 views into an array indexed by slot, which the
     * private constructor unpacks.
     */
    public FileFragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FileFragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; each
        // cast hands one slot to the matching public field of the base class.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (com.solnelia.base.widget.CircularProgressView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // Once each bound view is captured, its tag is reset to null, because the tags were only
        // needed to locate the views in mapBindings.
        this.cleanBtn.setTag(null);
        this.fileTextview3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.typeRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the grid layout
        // manager, which only a full refresh installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; every mask in executeBindings
                // includes 0x100, so the next pass rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x100 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnelia.file.viewmodel.FileManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnelia.file.viewmodel.FileManageViewModel ViewModel) {
        // The field is written before the flag; bit 0x80 is in every observable mask, so the next
        // pass re-reads all seven values from the new object and moves the listeners to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0
        // cleanBtnStr, 1 progress, 2 scanVisibility, 3 storageInfo, 4 storageTypeList, 5
        // cleanBtnVisibility, 6 scanProgress; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCleanBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScanVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStorageInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStorageTypeList((androidx.databinding.ObservableList<com.solnelia.file.bean.StorageType>) object, fieldId);
            case 5 :
                return onChangeViewModelCleanBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelScanProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCleanBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanBtnStr, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1 and returns true; any other
        // field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule, each marking the bit 1 << slot, so slot 2 sets
     * 0x4 and slot 6 sets 0x40.
     */
    private boolean onChangeViewModelScanVisibility(androidx.databinding.ObservableInt ViewModelScanVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageTypeList(androidx.databinding.ObservableList<com.solnelia.file.bean.StorageType> ViewModelStorageTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanBtnVisibility(androidx.databinding.ObservableInt ViewModelCleanBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanProgress(androidx.databinding.ObservableInt ViewModelScanProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCleanBtnStrGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.solnelia.file.bean.StorageType> viewModelStorageItemBinding = null;
        int viewModelScanVisibilityGet = 0;
        java.lang.Integer viewModelProgressGetValue = null;
        boolean viewModelProgressGetValueInt1 = false;
        int viewModelScanProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanBtnStr = null;
        androidx.databinding.ObservableInt viewModelCleanBtnVisibility = null;
        java.lang.String viewModelProgressGetValueInt1JavaLangObjectToStringViewModelDataBindingSafeUnboxViewModelProgressGetValueProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageInfo = null;
        int viewModelCleanBtnVisibilityGet = 0;
        java.lang.String viewModelStorageInfoGet = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.solnelia.file.viewmodel.FileManageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.solnelia.file.bean.StorageType> viewModelStorageTypeList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        int viewModelProgressGetValueInt1ViewModelProgressColorIdR2ViewModelProgressColorIdR1 = 0;
        androidx.databinding.ObservableInt viewModelScanVisibility = null;
        androidx.databinding.ObservableInt viewModelScanProgress = null;

        // 0x1ff covers all nine bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs for its own bit, for 0x80 (a new view model) or for 0x100 (a full
            // refresh); for example, 0x181 = 0x100 | 0x80 | 0x1 for cleanBtnStr.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleanBtnStr
                        viewModelCleanBtnStr = viewModel.cleanBtnStr;
                    }
                    // Points slot 0's listener at the current observable, detaching it from an
                    // earlier one, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelCleanBtnStr);

                    if (viewModelCleanBtnStr != null) {
                        // read viewModel.cleanBtnStr.get()
                        viewModelCleanBtnStrGet = viewModelCleanBtnStr.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // LiveData goes through updateLiveDataRegistration instead of
                    // updateRegistration; its changes then reach onChangeViewModelProgress as slot
                    // 1.
                    updateLiveDataRegistration(1, viewModelProgress);


                    // A null value unboxes to 0, which selects file_gradient_shape_bg with null
                    // text. A value of 85 passes 85 >= 80 and gives file_gradient_shape_bg2 with
                    // the text "85", while 79 gives file_gradient_shape_bg and "79".
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read ViewModel.progress.getValue() >= 80
                    viewModelProgressGetValueInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue)) >= (80))?true:false;
                    // read ViewModel.progress.getValue().toString()
                    viewModelProgressGetValueInt1JavaLangObjectToStringViewModelDataBindingSafeUnboxViewModelProgressGetValueProgress = ((viewModelProgressGetValue) != null? viewModelProgressGetValue.toString() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelProgressGetValueInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.progress.getValue() >= 80 ? R.drawable.file_gradient_shape_bg2 : R.drawable.file_gradient_shape_bg
                    viewModelProgressGetValueInt1ViewModelProgressColorIdR2ViewModelProgressColorIdR1 = ((viewModelProgressGetValueInt1) ? (R.drawable.file_gradient_shape_bg2) : (R.drawable.file_gradient_shape_bg));
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.scanVisibility
                        viewModelScanVisibility = viewModel.scanVisibility;
                    }
                    updateRegistration(2, viewModelScanVisibility);


                    if (viewModelScanVisibility != null) {
                        // read viewModel.scanVisibility.get()
                        viewModelScanVisibilityGet = viewModelScanVisibility.get();
                    }
            }
            // The item binding and the list feed one adapter call, but only the list is observed
            // (slot 4), so a new storageItemBinding is applied only on a list change, a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.storageItemBinding
                        viewModelStorageItemBinding = viewModel.storageItemBinding;
                        // read viewModel.storageTypeList
                        viewModelStorageTypeList = viewModel.storageTypeList;
                    }
                    updateRegistration(4, viewModelStorageTypeList);
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.storageInfo
                        viewModelStorageInfo = viewModel.storageInfo;
                    }
                    updateRegistration(3, viewModelStorageInfo);


                    if (viewModelStorageInfo != null) {
                        // read viewModel.storageInfo.get()
                        viewModelStorageInfoGet = viewModelStorageInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cleanBtnVisibility
                        viewModelCleanBtnVisibility = viewModel.cleanBtnVisibility;
                    }
                    updateRegistration(5, viewModelCleanBtnVisibility);


                    if (viewModelCleanBtnVisibility != null) {
                        // read viewModel.cleanBtnVisibility.get()
                        viewModelCleanBtnVisibilityGet = viewModelCleanBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.scanProgress
                        viewModelScanProgress = viewModel.scanProgress;
                    }
                    updateRegistration(6, viewModelScanProgress);


                    if (viewModelScanProgress != null) {
                        // read viewModel.scanProgress.get()
                        viewModelScanProgressGet = viewModelScanProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Each view is written under the same mask that read its value, so defaults left by
            // skipped groups never reach the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanBtn, viewModelCleanBtnStrGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The raw int is passed to setVisibility, so cleanBtnVisibility must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.cleanBtn.setVisibility(viewModelCleanBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTextview3, viewModelStorageInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The drawable resource chosen from progress is loaded with ResourceUtils.getDrawable
            // and set as mboundView1's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, com.blankj.utilcode.util.ResourceUtils.getDrawable(viewModelProgressGetValueInt1ViewModelProgressColorIdR2ViewModelProgressColorIdR1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, viewModelProgressGetValueInt1JavaLangObjectToStringViewModelDataBindingSafeUnboxViewModelProgressGetValueProgress);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One value drives both the animation and the bar, so they appear and disappear
            // together.
            this.mboundView6.setVisibility(viewModelScanVisibilityGet);
            this.progressBar.setVisibility(viewModelScanVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // ProgressBar clamps the value to the range from 0 to its max.
            this.progressBar.setProgress(viewModelScanProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full refresh; a new view model keeps the existing three-column
            // grid.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.typeRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A new item binding or list is pushed to the adapter; the four nulls leave the
            // optional adapter settings at the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.typeRecyclerView, viewModelStorageItemBinding, viewModelStorageTypeList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
