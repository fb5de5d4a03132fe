/*
 * View model for the battery screen, holding observable string fields for display values and an
 * observable charging flag. The strings start empty and the flag starts false, and setting any of
 * them notifies bound observers. The class adds no behaviour beyond passing the Application to the
 * mvvmhabit BaseViewModel constructor.
 */
package com.solnelia.battery.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class BatteryViewModel extends BaseViewModel<BaseModel> {

    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> propertyCapacity = new ObservableField<>();
    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<String> voltage = new ObservableField<>();
    public ObservableField<String> capacity = new ObservableField<>();
    public ObservableField<String> currentCapacity = new ObservableField<>();
    public ObservableField<String> health = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableBoolean isCharging = new ObservableBoolean(false);


    public BatteryViewModel(@NonNull Application application) {
        super(application);
    }

}
