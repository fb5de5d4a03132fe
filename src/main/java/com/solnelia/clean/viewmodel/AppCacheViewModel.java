/*
 * Holds an app-cache list adapter as a public field for the screen to use; it adds no state or
 * behavior beyond its base class.
 */
package com.solnelia.clean.viewmodel;

import android.app.Application;

import com.solnelia.clean.ui.adapter.AppCacheListAdapter;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AppCacheViewModel extends BaseViewModel<BaseModel> {

    public AppCacheListAdapter adapter;

    public AppCacheViewModel(Application application) {
        super(application);

    }
}
