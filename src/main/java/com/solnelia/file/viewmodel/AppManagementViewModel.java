/*
 * Only passes the application to the base view model; it adds no fields or methods of its own.
 */
package com.solnelia.file.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AppManagementViewModel extends BaseViewModel<BaseModel> {
    public AppManagementViewModel(@NonNull Application application) {
        super(application);
    }


}
