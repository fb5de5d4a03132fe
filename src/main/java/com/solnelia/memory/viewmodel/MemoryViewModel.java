/*
 * Holds the memory screen's state: used and total memory strings, a percent label in mLevel, and a
 * background style in bgStyle. getMemoryInfo combines available and total memory from
 * MemoryManager, sets the strings, and animates mLevel from the previous percentage to the new
 * one. speedUp kills running apps through ProcessManager, then refreshes the memory info and sets
 * bgStyle to 1. onDestroy stops the animator, so its listener stops writing mLevel.
 */
package com.solnelia.memory.viewmodel;

import android.animation.ValueAnimator;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.solnelia.base.bean.RunningAppInfo;
import com.solnelia.base.manager.MemoryManager;
import com.solnelia.base.manager.ProcessManager;
import com.solnelia.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MemoryViewModel extends BaseViewModel<BaseModel> {
    private static final String TAG = "MemoryViewModel";
    public ObservableField<String> mAvailMemory = new ObservableField<>();
    public ObservableField<String> mTotalMemory = new ObservableField<>();
    public ObservableField<String> mLevel = new ObservableField<>();
    public ObservableInt bgStyle = new ObservableInt(0);
    private final ValueAnimator levelAnimation = new ValueAnimator();
    /**
     * Last percentage shown; it becomes the start value of the next animation.
     */
    private int mLevelValue = 0;

    public MemoryViewModel(@NonNull Application application) {
        super(application);
        initAnimation();
    }

    private void initAnimation() {
        levelAnimation.addUpdateListener(animator -> {
            int value = (int) animator.getAnimatedValue();
            // Each animation frame overwrites mLevel with the integer percent plus " %", for
            // example 42 becomes "42 %".
            mLevel.set(value + " %");
        });
        levelAnimation.setDuration(2000);
    }

    public void getMemoryInfo() {
        //使用空白参数作为Observable数据类型
        Observable.zip(MemoryManager.getInstance().getAvailMemoryUsingObservable(), MemoryManager.getInstance().getTotalMemoryUsingObservable(), ((availMemory, totalMemory) -> {
            // Example: with 8 GB total and 2 GB available, used is 6 GB and intValue below is 75.
            long usedMemory = totalMemory - availMemory;
            mAvailMemory.set(ConvertUtils.byte2FitMemorySize(usedMemory, 2));
            mTotalMemory.set(ConvertUtils.byte2FitMemorySize(totalMemory, 2));
            String level = Utils.formatPercent(usedMemory, totalMemory, 0);
            mLevel.set(level);
            // Multiplying by 100.0 makes the division floating-point before truncation: 2999 used
            // of 4000 gives 74.975, cast to 74.
            int intValue = (int) (100.0 * usedMemory / totalMemory);
            levelAnimation.setIntValues(mLevelValue, intValue);
            levelAnimation.start();
            mLevelValue = intValue;
            // RxJava 2 does not allow null items, so an empty string is emitted; the subscriber
            // ignores it.
            return "";
        })).observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((object) -> {
                });
    }

    public void getRunningAppList() {
        // Each running app entry is only written to the log.
        ProcessManager.getInstance().getRunningAppListUsingObservable().subscribe((list) -> {
            Log.e(TAG, "getRunningAppList: ");
            for (RunningAppInfo info : list) {
                Log.e(TAG, info.toString());
            }
        });
    }

    /**
     * Bound to the button's click in the layout; after apps are killed it reloads memory info and
     * sets bgStyle to 1.
     */
    public BindingCommand<Void> speedUp = new BindingCommand<Void>(() -> {
        ProcessManager.getInstance().killAllRunningAppUsingObservable().subscribe((freedMemory) -> {
            Log.e(TAG, "accept: " + ConvertUtils.byte2FitMemorySize(Math.abs(freedMemory), 2));
            getMemoryInfo();
            bgStyle.set(1);
        });
    });


    @Override
    public void onDestroy() {
        if (levelAnimation.isRunning()) {
            levelAnimation.pause();
        }
        levelAnimation.cancel();
    }
}
