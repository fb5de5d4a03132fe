/*
 * Backs the finish page with data-binding commands that leave it for a feature screen, and with
 * toPage, which reports a usage event and then runs the command chosen by a feature type. The
 * battery, memory and temperature commands each put their AnimationActivity type into a Bundle,
 * start that activity and then finish this page, so only the new screen stays open. The VPN
 * command navigates by router path instead, while toClean and finish only close the page.
 */
package com.solnelia.base.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableInt;

import com.solnelia.base.router.RouterPath;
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

    /**
     * Bound to the back action, this runs the view model's onBackPressed rather than finish().
     */
    public BindingCommand finish = new BindingCommand(this::onBackPressed);

    public BindingCommand toBattery = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_BATTERY);
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toSpeedup = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_MEMORY);
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toTemperature = new BindingCommand(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_TEMPERATURE);
        startActivity(AnimationActivity.class,bundle);
        finish();
    });

    public BindingCommand toVpn = new BindingCommand(() ->
    {
        // Goes through the router by path, so no Bundle or AnimationActivity type is passed.
        routerNavigation(RouterPath.Vpn.MAIN);
        finish();
    });

    public BindingCommand toClean = new BindingCommand(this::finish);

    /**
     * The position is a feature type of AnimationActivity. Every position reports COMPELETE_USE
     * first, even one outside the types, which then does nothing else. TYPE_CLEAN only closes this
     * page. Battery, memory and temperature open AnimationActivity with that type.
     */
    public void toPage(int position){
        AnalyticsUtil.getInstance().report(AnalyticsUtil.COMPELETE_USE);
        switch (position){
            case AnimationActivity.TYPE_BATTERY:
                toBattery.execute();
                break;
            case AnimationActivity.TYPE_MEMORY:
                toSpeedup.execute();
                break;
            case AnimationActivity.TYPE_CLEAN:
                finish();
                break;
            case AnimationActivity.TYPE_TEMPERATURE:
                toTemperature.execute();
                break;
            // Through toVpn, TYPE_VPN navigates to the VPN main route and closes this page.
            case AnimationActivity.TYPE_VPN:
                toVpn.execute();
                break;
        }

    }
}
