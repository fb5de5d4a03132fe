/*
 * Implements the app management row: it shows an AppInfo's icon, name and formatted cache size,
 * and keeps the checkbox in two-way sync with the bean's ObservableBoolean check flag. mDirtyFlags
 * uses bit 0x1 for check, 0x2 for a new bean and 0x4 for a full refresh. Setters and callbacks set
 * bits and request a rebind, and executeBindings applies them. A tap on the checkbox flows through
 * the inverse listener into the bean, and the bean's change then marks bit 0x1 and re-applies the
 * checked state.
 */
package com.solnelia.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.solnelia.base.bean.AppInfo;
import com.solnelia.file.BR;

public class FileLayoutAppManagementItemBindingImpl extends FileLayoutAppManagementItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; all five slots come from binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Inverse half of the checkbox binding: on a toggle it copies isChecked() into bean.isCheck().
   * When the bean or its flag is null, the toggle changes only the checkbox.
   */
  private InverseBindingListener fileCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bean.check
      //         is bean.check.set((boolean) callbackArg_0)
      boolean callbackArg_0 = fileCheckbox.isChecked();
      // bean
      AppInfo bean = mBean;
      // bean != null
      boolean beanJavaLangObjectNull = false;
      // bean.check
      androidx.databinding.ObservableBoolean beanCheck = null;

      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {

        beanCheck = bean.isCheck();
        if (beanCheck != null) {
          beanCheck.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };

  public FileLayoutAppManagementItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots: 0 the root layout, 1 the icon, 2 the name, 3 the cache size and 4
    // the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FileLayoutAppManagementItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, for bean.check.
    super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[4], (android.widget.LinearLayout) bindings[0]
    );
    this.fileCheckbox.setTag(null);
    this.layout_2.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets only 0x4, which is inside masks 0x7 and 0x6, so a full refresh rewrites every
          // view and also attaches the inverse listener, which nothing else attaches.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.bean is accepted; any other id returns false.
    if (BR.bean == variableId) {
      setBean((com.solnelia.base.bean.AppInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable AppInfo Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read icon, name and size, and move the check listener to
      // the new bean's flag.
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

  private boolean onChangeBeanCheck(androidx.databinding.ObservableBoolean BeanCheck,
      int fieldId) {
    // Only a whole-value notification of check (BR._all) marks bit 0x1.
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
    // Takes and clears the flags under the lock, so a change during the pass sets fresh bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bean
    AppInfo bean = mBean;
    // bean.icon
    android.graphics.drawable.Drawable beanIcon = null;
    // ConvertUtils.byte2FitMemorySize(bean.cacheSize, 2)
    java.lang.String beanCacheSizeJavaLangString = null;
    // bean != null
    boolean beanJavaLangObjectNull = false;
    // bean.cacheSize
    long beanCacheSize = 0;
    // bean.name
    java.lang.String beanName = null;
    // bean.check
    androidx.databinding.ObservableBoolean beanCheck = null;
    // bean.check.get()
    boolean beanCheckGet = false;

    // Any bit re-reads check, while icon, name and size also need 0x2 or 0x4 (mask 0x6).
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {

        // With a null bean the size stays 0 and is still formatted, so the size text shows zero
        // bytes while the icon and name become null.
        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {

          // read bean.cacheSize
          beanCacheSize = bean.getCacheSize();
          // read bean.name
          beanName = bean.getName();
          // read bean.icon
          beanIcon = bean.getIcon();
        }

        // read ConvertUtils.byte2FitMemorySize(bean.cacheSize, 2)
        beanCacheSizeJavaLangString = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(beanCacheSize, 2);
      }


      // Outside the 0x6 block because a check-only change (0x1) must still read the current bean's
      // flag.
      if (bean != null) {
        // read bean.check
        beanCheck = bean.isCheck();
      }
      // Points slot 0 at the current bean's check observable so its changes reach
      // onChangeBeanCheck.
      updateRegistration(0, beanCheck);


      // A null bean or flag leaves beanCheckGet false, which unchecks the box.
      if (beanCheck != null) {
        // read bean.check.get()
        beanCheckGet = beanCheck.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileCheckbox, beanCheckGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // No plain OnCheckedChangeListener is set, so only the inverse listener reacts to taps.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fileCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fileCheckboxandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A check-only change leaves the icon, name and size as they are.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, beanIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCacheSizeJavaLangString);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
