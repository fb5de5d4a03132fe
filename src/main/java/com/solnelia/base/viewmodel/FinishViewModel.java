package com.solnelia.base.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableInt;

import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.utils.AnalyticsUtil;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FinishViewModel extends BaseViewModel<BaseModel>
{
    public ObservableInt type = new ObservableInt();

    public FinishViewModel(Application application)
    {
        super(application);
    }

    public BindingCommand finish = new BindingCommand(this::onBackPressed);

    public BindingCommand toBattery = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt("anim_type", 0);
        // finish() comes after startActivity so the new screen is launched before this one closes.
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toSpeedup = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt("anim_type", 1);
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toTemperature = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt("anim_type", 3);
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toVpn = new BindingCommand(() ->
    {
        routerNavigation("/vpn/main");
        finish();
    });

    /**
     * Only closes this page; no screen is opened.
     */
    public BindingCommand toClean = new BindingCommand(this::finish);

    /**
     * Every position reports COMPELETE_USE first, even one outside 0..4, which then does nothing
     * else. Position 2 only closes this page. Positions 0, 1 and 3 open AnimationActivity with
     * anim_type 0, 1 and 3, so position and anim_type differ for temperature.
     */
    public void toPage(int position){
        AnalyticsUtil.getInstance().report(AnalyticsUtil.COMPELETE_USE);
        switch (position){
            case 0:
                toBattery.execute();
                break;
            case 1:
                toSpeedup.execute();
                break;
            case 2:
                finish();
                break;
            case 3:
                toTemperature.execute();
                break;
            case 4:
                toVpn.execute();
                break;
        }

    }
}
