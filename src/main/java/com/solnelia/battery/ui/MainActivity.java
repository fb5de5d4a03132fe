/*
 * Battery screen activity built on the mvvmhabit BaseActivity. Through the BaseActivity hooks it
 * supplies the battery_activity_main layout and the battery module's BR.viewModel variable id for
 * a BatteryViewModel. initData fetches the system BatteryManager and builds an IntentFilter for
 * ACTION_BATTERY_CHANGED.
 */
package com.solnelia.battery.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import com.solnelia.battery.BR;
import com.solnelia.battery.R;
import com.solnelia.battery.databinding.BatteryActivityMainBinding;
import com.solnelia.battery.viewmodel.BatteryViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MainActivity extends BaseActivity<BatteryActivityMainBinding, BatteryViewModel> {

    private static final String TAG = "battery";
    /**
     * Assigned in initData and null until that runs.
     */
    BatteryManager mBatteryManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.battery_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mBatteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        IntentFilter batteryIntentFilter = new IntentFilter();
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
