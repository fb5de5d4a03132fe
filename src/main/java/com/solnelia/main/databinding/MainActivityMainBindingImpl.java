/*
 * Keeps the tab bar in step with MainViewModel. setViewModel, a change to the observed page, and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then reads viewModel.page and registers that ObservableInt in
 * observed slot 0. It selects only the tab whose index equals the page value, and it attaches the
 * click listeners only on a full rebind. A click calls back with its source id, which becomes a
 * navigation call on the current model.
 */
package com.solnelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.BR;
import com.solnelia.main.R;
import com.solnelia.main.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 viewModel.page changed, 0x2 the view model was replaced, 0x4 a full rebind.
 * The three tab clicks reach _internalCallbackOnClick with source ids 1 to 3.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root and the tabs are not listed here. They are found by their tags, and the
        // constructor clears those tags once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the tabs; the container takes slot 4.
        sViewsWithIds.put(R.id.fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root, the three tabs and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.page in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located the tabs are cleared after mapping, just as the root's is.
        this.tabFile.setTag(null);
        this.tabHome.setTag(null);
        this.tabMe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each source id matches its tab's slot: 1 is home, 2 is file and 3 is me.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // The field initializer starts the flags at all ones. invalidateAll narrows them to 0x4, a
        // full rebind that also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than or'ed, because 0x4 alone already falls within
                // the 0x7 mask and the 0x4 test, so it triggers every branch of executeBindings.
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnelia.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnelia.main.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is or'ed in, so a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding for BR.viewModel are notified first, and then
        // executeBindings is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableInt that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so only that id marks the page dirty.
        // Any other id is ignored and returns false.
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
            // Copying and clearing under the lock means a flag set while the bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelia.main.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPage = null;
        int viewModelPageGet = 0;

        // The mask 0x7 covers every flag, so any change at all rereads the page.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.page;
                }
                // This also runs when the model or its page is null, which drops the earlier
                // registration. Replacing the model therefore stops listening to the old page.
                updateRegistration(0, viewModelPage);

                // With no model, or no page, the value stays 0, so the home tab is selected.
                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    viewModelPageGet = viewModelPage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.tabHome.setSelected(viewModelPageGet == 0);
            // Example: page 1 selects tabFile and deselects the other two tabs. A value outside 0
            // to 2 leaves all three tabs unselected.
            this.tabFile.setSelected(viewModelPageGet == 1);
            this.tabMe.setSelected(viewModelPageGet == 2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners read mViewModel only when clicked, so a later setViewModel does not
            // need to reattach them.
            this.tabHome.setOnClickListener(mCallback1);
            this.tabFile.setOnClickListener(mCallback2);
            this.tabMe.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 3 are the tabs at positions 0 to 2.
        com.solnelia.main.viewmodel.MainViewModel viewModel = mViewModel;
        // A click that arrives before any model is set is dropped. Example: tabMe, id 3, calls
        // navigation(2).
        if (viewModel != null) {
            viewModel.navigation(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
