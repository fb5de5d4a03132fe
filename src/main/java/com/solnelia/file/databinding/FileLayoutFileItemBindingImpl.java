/*
 * Binds one FileInfo to a list row: a checkbox tied two-way to the bean's check flag, and three
 * text views for file name, modified date and size string. Setters and the check-flag observer
 * only set bits in mDirtyFlags and request a rebind. executeBindings later clears those bits and
 * pushes to the views only the values the bits cover. A tap on the checkbox goes back through an
 * inverse listener into the same ObservableBoolean, and that change marks the checked state dirty
 * again.
 */
package com.solnelia.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.BR;
import com.solnelia.file.R;
import com.solnelia.file.bean.FileInfo;

public class FileLayoutFileItemBindingImpl extends FileLayoutFileItemBinding  {

    /**
     * sIncludes is null because this layout embeds no other layouts; sViewsWithIds puts the
     * R.id.image view in slot 5 of the six-slot array that mapBindings fills, after the tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener fileCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write fileCheckbox.checked back to bean.check
            boolean checked = fileCheckbox.isChecked();
            FileInfo bean = mBean;
            if (bean != null) {
                ObservableBoolean beanCheck = bean.isCheck();
                if (beanCheck != null) {
                    beanCheck.set(checked);
                }
            }
        }
    };

    public FileLayoutFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FileLayoutFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from mapBindings: 0 is the root LinearLayout, 1 filename, 2 date, 3
        // size, 4 checkbox and 5 image. The 1 passed here reserves one local field for the
        // observed check flag.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.fileCheckbox.setTag(null);
        this.filename.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared only after every slot is read, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 replaces the all-ones starting value; executeBindings treats
                // 0x4 as a full pass because each mask it tests (0x7, 0x6, 0x4) contains that bit.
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
        // Only the bean variable is handled; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.solnelia.file.bean.FileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solnelia.file.bean.FileInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread name, date, size and check flag from the new
            // bean; a null bean leaves the texts null and the box unchecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the check ObservableBoolean registered in executeBindings; returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCheck(androidx.databinding.ObservableBoolean BeanCheck, int fieldId) {
        // ObservableBoolean.set reports BR._all, so every value change lands here and sets bit
        // 0x1; other field ids are ignored.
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
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSizeStr = null;
        java.lang.String beanFileName = null;
        java.lang.String beanDateModified = null;
        com.solnelia.file.bean.FileInfo bean = mBean;
        androidx.databinding.ObservableBoolean beanCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanCheckFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read bean.sizeStr
                        beanSizeStr = bean.getSizeStr();
                        // read bean.fileName
                        beanFileName = bean.getFileName();
                        // read bean.dateModified
                        beanDateModified = bean.getDateModified();
                    }
                    // read bean.check
                    beanCheck = bean.isCheck();
                }
                // Registering on every pass moves the observer to the current bean's flag, or
                // drops it when the bean or the flag is null.
                updateRegistration(0, beanCheck);


                // A null flag leaves the value false, so the box shows unchecked.
                if (beanCheck != null) {
                    // read bean.check.get()
                    androidxDatabindingViewDataBindingSafeUnboxBeanCheckFalse = beanCheck.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, which stops the inverse listener's write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileCheckbox, androidxDatabindingViewDataBindingSafeUnboxBeanCheckFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full pass, because the inverse listener reads mBean
            // when a change happens and so needs no rebinding for each new bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fileCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fileCheckboxandroidCheckedAttrChanged);
        }
        // The texts refresh only when the bean was replaced or on a full pass; a flip of the check
        // flag alone (0x1) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filename, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDateModified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSizeStr);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.check
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
