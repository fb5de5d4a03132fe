/*
 * Binds a FinishViewModel to activity_finish. setViewModel stores the model and sets a dirty bit,
 * and requestRebind schedules executeBindings. executeBindings reads viewModel.finish and attaches
 * it as the click command of the TextView in slot 1. The root and that TextView have no field in
 * the parent, so they are kept in private fields here.
 */
package com.solnelia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.BR;
import com.solnelia.base.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full rebind. The back control
 * in slot 1 runs viewModel.finish.
 */
public class ActivityFinishBindingImpl extends ActivityFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the constructor casts slots 4, 3 and 2 into adLayout, layout_2 and
        // message.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the back control; views with an id only take 2 to 4.
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.layout_2, 3);
        sViewsWithIds.put(R.id.ad_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Both views are placed by mapBindings, and their tags are cleared once they have been
        // read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings attaches the command even before any view
        // model is set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is kept and a pending 0x1 is overwritten. This costs nothing, since the
                // 0x3 mask in executeBindings treats either bit the same.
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
        // For BR.viewModel (2), the object must be a FinishViewModel or the cast throws
        // ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnelia.base.viewmodel.FinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then hands a null command to the click adapter.
     */
    public void setViewModel(@Nullable com.solnelia.base.viewmodel.FinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new model before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setViewModel made during
            // this run sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        final com.solnelia.base.viewmodel.FinishViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;

        // The 0x3 mask catches both bits, so the finish command is read again after either
        // invalidateAll (0x2) or setViewModel (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.finish
                viewModelFinish = viewModel.finish;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command reaches mboundView1 only here, so a new finish field on an unchanged
            // model is not picked up until the next rebind.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinish, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
