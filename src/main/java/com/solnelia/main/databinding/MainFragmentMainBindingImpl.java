/*
 * Connects the main fragment's clickable views to the navigation commands of a MainViewModel.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; either one leads through
 * requestRebind to executeBindings. That pass reads the five BindingCommand fields from the model
 * and hands each to ViewAdapter.onClickCommand for its view. No observables are watched, so the
 * commands are read only on those two triggers.
 */
package com.solnelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelia.main.BR;
import com.solnelia.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainFragmentMainBindingImpl extends MainFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, with their slot in the bindings array; slots 0 to 5 hold the
        // root, an ImageView and the four RelativeLayouts, all found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.main_imageview2, 7);
        sViewsWithIds.put(R.id.file_textview, 8);
        sViewsWithIds.put(R.id.menu_layout, 9);
        sViewsWithIds.put(R.id.ad_layout, 10);
        sViewsWithIds.put(R.id.iv_speedup, 11);
        sViewsWithIds.put(R.id.iv_temperature, 12);
        sViewsWithIds.put(R.id.iv_battery, 13);
        sViewsWithIds.put(R.id.iv_antivirus, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MainFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: six tagged views at 0 to 5 and nine id-mapped views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the field names: mainRelativelayout3 comes from slot 5, 4
        // from slot 3, 5 from slot 4 and 6 from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mainRelativelayout3.setTag(null);
        this.mainRelativelayout4.setTag(null);
        this.mainRelativelayout5.setTag(null);
        this.mainRelativelayout6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so each clickable view is bound, with null commands until a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask used by executeBindings, so it forces the
                // single update block to run.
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
            // Bit 0x1 also satisfies the 0x3 mask; notifyPropertyChanged tells listeners on this
            // binding that viewModel changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel racing with this pass sets new
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        final com.solnelia.main.viewmodel.MainViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToMemoryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToTemperatureCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToBatteryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToWidgetCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToFileCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all five commands stay null and are still passed to the views
            // below.
            if (viewModel != null) {
                // read viewModel.toWidget
                viewModelToWidgetCommand = viewModel.toWidget;
                // read viewModel.toMemory
                viewModelToMemoryCommand = viewModel.toMemory;
                // read viewModel.toTemperature
                viewModelToTemperatureCommand = viewModel.toTemperature;
                // read viewModel.toBattery
                viewModelToBatteryCommand = viewModel.toBattery;
                // read viewModel.toFile
                viewModelToFileCommand = viewModel.toFile;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mainRelativelayout3 gets toFile, 4 toTemperature, 5 toBattery, 6 toMemory, and the
            // slot-1 ImageView toWidget. Replacing a command on the model later has no effect
            // until setViewModel or invalidateAll runs.
            ViewAdapter.onClickCommand(this.mainRelativelayout3, viewModelToFileCommand, false);
            ViewAdapter.onClickCommand(this.mainRelativelayout4, viewModelToTemperatureCommand, false);
            ViewAdapter.onClickCommand(this.mainRelativelayout5, viewModelToBatteryCommand, false);
            ViewAdapter.onClickCommand(this.mainRelativelayout6, viewModelToMemoryCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelToWidgetCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
