/*
 * Backs the main screen. Three binding commands open AnimationActivity with a TYPE extra that
 * picks the battery, memory or temperature variant, and each reports a feature-use event. toFile
 * starts no activity and only posts a ToFileEvent on RxBus. navigation(int) pushes the selected
 * index into both a LiveData and an ObservableInt. getAdPosition fetches ad placement data through
 * the HttpDataSourceImpl model and stores a successful result via AdPositionUtil.
 */
package com.solnelia.main.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.bean.AdPosition;
import com.solnelia.base.bean.ToFileEvent;
import com.solnelia.base.network.BaseConsumer;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.utils.AnalyticsUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MainViewModel extends BaseViewModel<HttpDataSourceImpl> {

    /**
     * Selected tab index for observers. It is set with postValue, so navigation can be called from
     * any thread and observers receive the value later on the main thread.
     */
    public MutableLiveData<Integer> navigation = new MutableLiveData<>();

    /**
     * Holds the same index as navigation, but it is set at once so data-bound layouts can read it.
     */
    public ObservableInt page = new ObservableInt();

    /**
     * AnimationActivity.TYPE selects the animation variant. TYPE_MEMORY and TYPE_TEMPERATURE are
     * also the ones PrivacyViewModel puts on its launcher shortcuts.
     */
    public BindingCommand toBattery = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_BATTERY);
        startActivity(AnimationActivity.class, bundle);
        AnalyticsUtil.getInstance().report(AnalyticsUtil.USE_FEATURES);
    });

    /*加速手机*/
    public BindingCommand toMemory = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_MEMORY);
        startActivity(AnimationActivity.class, bundle);
        AnalyticsUtil.getInstance().report(AnalyticsUtil.USE_FEATURES);
    });

    /*手机降温*/
    public BindingCommand toTemperature = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_TEMPERATURE);
        startActivity(AnimationActivity.class, bundle);
        AnalyticsUtil.getInstance().report(AnalyticsUtil.USE_FEATURES);
    });

    /*文件*/
    public BindingCommand toFile = new BindingCommand(() -> {
        // Whatever subscribes to ToFileEvent on RxBus decides what happens next. Without a
        // subscriber, this command has no visible effect.
        RxBus.getDefault().post(new ToFileEvent());
    });

    public BindingCommand toWidget = new BindingCommand(() -> {

    });

    public MainViewModel(Application application) {
        super(application);
    }

    public MainViewModel(Application application, HttpDataSourceImpl model) {
        super(application, model);
    }


    /**
     * Writes both holders. page changes immediately, while navigation's observers see the value
     * only after the posted update runs on the main thread, so the two can briefly differ.
     */
    public void navigation(int position) {
        navigation.postValue(position);
        page.set(position);
    }

    public void getAdPosition() {
        // doOnSubscribe(this) hands each new subscription to this ViewModel, which accepts it as a
        // Disposable consumer. The result is delivered on the main thread, as set by observeOn.
        model.getAdPosition()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<AdPosition>() {

                    @Override
                    public void onSuccess(AdPosition model) {
                        // Only a successful response is persisted; a failed request saves nothing
                        // here.
                        AdPositionUtil.saveAdPositionInfo(model);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
