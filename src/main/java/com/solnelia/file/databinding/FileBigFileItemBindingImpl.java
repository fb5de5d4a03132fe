/*
 * Copies a FileInfo's file name, size string, from text, placeholder resource and check flag into
 * a list item's views, and copies the checkbox state back into the bean. Pending work is tracked
 * as bits in mDirtyFlags. setBean sets the bean bit, a change of the bean's observable check flag
 * sets the check bit, and invalidateAll sets the full-refresh bit; each then leads to a rebind.
 * executeBindings takes and clears the bits under the object's lock, then updates only the views
 * whose inputs changed. A user toggle is written back through bean.check, which in turn sets the
 * check bit.
 */
package com.solnelia.file.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.BR;
import com.solnelia.file.R;

public class FileBigFileItemBindingImpl extends FileBigFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no data expressions are found by id. The values are their slots in the
        // bindings array, 6 and 7, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_view, 6);
        sViewsWithIds.put(R.id.file_constraintlayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FileBigFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with views of root, one slot per referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileBigFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets one observable, bean.check, be watched in slot 0. The
        // array slots go 4 to the checkbox, 7 to the constraint layout, 1 to the image, 2 and 5 to
        // the two texts, 6 to the plain view and 3 to from.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags cleared here were only needed by mapBindings to locate these views.
        this.fileCheckbox.setTag(null);
        this.fileImageview.setTag(null);
        this.fileTextview4.setTag(null);
        this.fileTextview5.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone already passes every
                // mask tested in executeBindings: 0x7, 0x6 and 0x4 all include it.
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
        // Only BR.bean is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.solnelia.file.bean.FileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.solnelia.file.bean.FileInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCheck(androidx.databinding.ObservableBoolean Bean_Check, int fieldId) {
        // ObservableBoolean reports its changes under BR._all. Any other id returns false, so no
        // rebind follows.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFrom = null;
        int beanPlaceholderRes = 0;
        com.solnelia.file.bean.FileInfo bean = mBean;
        java.lang.String beanSizeStr = null;
        androidx.databinding.ObservableBoolean beanCheck = null;
        java.lang.String beanFileName = null;
        boolean beanCheckGet = false;

        // Example: after only the check flag changes, dirtyFlags is 0x1. 0x1 & 0x7 is non-zero, so
        // check is re-read and the checkbox updated, but 0x1 & 0x6 is zero, so the texts and image
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.from
                    beanFrom = bean.getFrom();
                    // read bean.placeholderRes
                    beanPlaceholderRes = bean.getPlaceholderRes();
                    // read bean.sizeStr
                    beanSizeStr = bean.getSizeStr();
                    // read bean.fileName
                    beanFileName = bean.getFileName();
                }
            }

                // bean.check is re-read on any dirty bit, since the bean itself may have been
                // replaced.
                if (bean != null) {
                    // read bean.check
                    beanCheck = bean.isCheck();
                }
                // Moves the slot-0 listener onto the current ObservableBoolean. If bean or check
                // is null, the slot is cleared and beanCheckGet stays false.
                updateRegistration(0, beanCheck);


                if (beanCheck != null) {
                    // read bean.check.get()
                    beanCheckGet = beanCheck.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileCheckbox, beanCheckGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh. The listener reads mBean each time it fires, so a new
            // bean needs no new listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fileCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fileCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // No URI is passed, so the adapter receives only placeholderRes, which is 0 when bean
            // is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fileImageview, (java.lang.String) null, beanPlaceholderRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTextview4, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTextview5, beanSizeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, beanFrom);
        }
    }
    // Writes the checkbox state back into bean.check
    private androidx.databinding.InverseBindingListener fileCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = fileCheckbox.isChecked();
            // bean.check
            androidx.databinding.ObservableBoolean beanCheck = null;
            // bean
            com.solnelia.file.bean.FileInfo bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.check != null
            boolean beanCheckJavaLangObjectNull = false;



            // With a null bean or null check the toggle is dropped. Otherwise set() fires the
            // slot-0 listener, which sets the check bit and schedules a rebind that writes the
            // same value back to the checkbox.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanCheck = bean.isCheck();

                beanCheckJavaLangObjectNull = (beanCheck) != (null);
                if (beanCheckJavaLangObjectNull) {




                    beanCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.check
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
