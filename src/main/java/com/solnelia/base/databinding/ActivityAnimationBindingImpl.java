/*
 * Fills ActivityAnimationBinding's fields from the inflated views. mapBindings walks the root and
 * puts each view whose id is in sViewsWithIds into the slot given there. The private constructor
 * then casts those slots into the parent's fields. After that the binding only tracks whether a
 * rebind is pending.
 */
package com.solnelia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.base.R;

/**
 * Has no binding expressions. The single dirty bit only records that a rebind was requested, and
 * executeBindings just clears it.
 */
public class ActivityAnimationBindingImpl extends ActivityAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings is given six slots, slot 0 plus the five ids here; the slot numbers decide
        // which casts the constructor makes.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, constraint_layout.
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public ActivityAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parent's parameter order: value is slot 3 but is passed last,
        // and text is slot 5 but is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once the mapper has chosen this class, the root's layout tag has served its purpose and
        // is cleared; setRootTag then links the root to this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so that the first pass runs executeBindings, which here only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, since the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // AnimationActivity binds variable 0 with its view model; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no change is handled and every change
        // is reported as not touching this binding.
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
