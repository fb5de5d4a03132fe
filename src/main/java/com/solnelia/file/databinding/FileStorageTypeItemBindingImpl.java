/*
 * Binds a StorageType to a row with an icon, a type label and a formatted size, and makes the
 * whole row clickable through the bean's itemClick command. The bean's size is an ObservableLong
 * watched as local field 0. A size change therefore refreshes only the size text, while a new bean
 * or a full invalidation also refreshes icon, label and click handling. Setters mark bits in
 * mDirtyFlags, and executeBindings applies and clears them.
 */
package com.solnelia.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.solnelia.file.BR;
import com.solnelia.file.bean.StorageType;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FileStorageTypeItemBindingImpl extends FileStorageTypeItemBinding {

  /**
   * There are no included layouts and no views found by id alone, so mapBindings fills its four
   * slots from tagged views only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FileStorageTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FileStorageTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 is the root LinearLayout, 1 the icon, 2 the type label and 3 the size text.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.size.setTag(null);
    this.type.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Exactly 0x4 replaces the all-ones start value and passes every mask tested in
          // executeBindings.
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
    if (BR.bean == variableId) {
      setBean((com.solnelia.file.bean.StorageType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable StorageType Bean) {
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
        return onChangeBeanSize((androidx.databinding.ObservableLong) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBeanSize(ObservableLong BeanSize, int fieldId) {
    // ObservableLong.set reports BR._all, so a changed byte count sets bit 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableLong beanSize = null;
    java.lang.String beanSizeToString = null;
    com.solnelia.file.bean.StorageType bean = mBean;
    BindingCommand beanItemClick = null;
    long beanSizeGet = 0;
    android.graphics.drawable.Drawable beanImg = null;
    int beanName = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        if (bean != null) {
          // read bean.size
          beanSize = bean.getSize();
        }
        // The observer follows the current bean's size object and is dropped when there is none.
        updateRegistration(0, beanSize);


        if (beanSize != null) {
          // read bean.size.get()
          beanSizeGet = beanSize.get();
        }


        // read ConvertUtils.byte2FitMemorySize(bean.size.get(), 1)
        beanSizeToString = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(beanSizeGet, 1);
    }
    // Icon, click command and name are read only when the bean was replaced or on a full pass.
    if ((dirtyFlags & 0x6L) != 0) {

        if (bean != null) {
          // read bean.itemClick
          beanItemClick = bean.itemClick;
          // read bean.name
          beanName = bean.getName();
          // read bean.img
          beanImg = bean.getImg();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, beanImg);
      // The command is bound to the root row, so a tap anywhere on it runs bean.itemClick.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, beanItemClick, false);
      // The name is an int, so this is TextView.setText(int), which looks the value up as a string
      // resource id.
      this.type.setText(beanName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, beanSizeToString);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean.size
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
  flag mapping end*/
}
