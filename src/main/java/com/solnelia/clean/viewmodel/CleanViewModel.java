/*
 * Scans app caches and cleans them: getAppCache sums each reported app's cache size into
 * mCacheSize and the display fields, and changeState maps that total to a state code. toCleanCache
 * reads the state to request permission, launch the clean animation or rescan. Cleaning saves the
 * total to preferences and zeroes mCacheSize.
 */
package com.solnelia.clean.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.CacheManager;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.base.utils.AppCacheListUtils;
import com.solnelia.base.utils.Utils;
import com.solnelia.clean.R;
import com.solnelia.clean.ui.AppCacheActivity;

import java.util.concurrent.atomic.AtomicLong;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CleanViewModel extends BaseViewModel<BaseModel> {

    private static final String TAG = "Clean";
    //1024*1024*1024
    final long SIZE_1GB = 1073741824L;
    //500*1024*1024
    final long SIZE_500MB = 524288000L;
    //300*1024*1024
    final long SIZE_300MB = 314572800L;
    //200*1024*1024
    final long SIZE_200MB = 209715200L;
    //180*1024*1024
    final long SIZE_180MB = 188743680L;
    //20*1024*1024
    final long SIZE_20MB = 20971520L;

    // 30min
    final long TIME_30MIN = 30 * 60 * 1000;
    // 2min
    final long TIME_2MIN = 120 * 1000;
    /**
     * Codes posted to state: 1 by getAppCache, 0, 2 and 3 by changeState, and 4 after a clean from
     * state 0 or 4.
     */
    public static int STATE_NOT_PERMISSION = 0;
    public static int STATE_SCANNING = 1;
    public static int STATE_SCANNED = 2;
    public static int STATE_CLEANED = 3;
    public static int STATE_NOT_PERMISSION_CLEANED = 4;

    public boolean hasPermission;

    public ObservableField<String> cacheSizeStr = new ObservableField<String>("0.0");
    public ObservableField<String> unitText = new ObservableField<>("B");
    public ObservableField<String> totalCleanStr = new ObservableField<>(StringUtils.getString(R.string.clean_total, "0MB"));
    public ObservableField<String> cleanBtnText = new ObservableField<>("");
    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestPermissionEvent = new MutableLiveData<>();
    /**
     * Byte total of the current scan; getAppCache adds to it per app, and toClean saves it and
     * zeroes it.
     */
    public final AtomicLong mCacheSize = new AtomicLong();

    public CleanViewModel(Application application) {
        super(application);

    }

    public BindingCommand<Void> toCacheDetails = new BindingCommand<>(() -> {
        startActivity(AppCacheActivity.class);

    });
    public BindingCommand<Void> toCleanCache = new BindingCommand<>(() -> {
        // state is null until the first post, so taps do nothing before any scan.
        if (state.getValue() == null) return;
        if (state.getValue() == STATE_SCANNING) return;
        if (!hasPermission) {
            // Posting the current value again notifies observers even though it is unchanged; the
            // flag is then set and persisted at once, so the next tap goes to the scan or clean
            // branches.
            requestPermissionEvent.postValue(requestPermissionEvent.getValue());
            hasPermission = true;
            SPUtils.getInstance().put(SpUtils.DATA_PERMISSION, true);
            return;
        } else if (state.getValue() == STATE_SCANNED) {
            toClean();
            // After 2000 ms the display shows the zeroed total and changeState runs, which posts 0
            // on a first clean per SpUtils.isFirstClean and 3 otherwise.
            new Handler(Looper.myLooper()).postDelayed(() -> {
                updateCacheSize();
                changeState();
            }, 2000);
        } else if (state.getValue() == STATE_NOT_PERMISSION || state.getValue() == STATE_NOT_PERMISSION_CLEANED) {
            toClean();
            // These states don't re-check the total; they move to 4 after the same delay.
            new Handler(Looper.myLooper()).postDelayed(() -> state.postValue(STATE_NOT_PERMISSION_CLEANED), 2000);
        } else {
            // Remaining case, such as 3 after a clean: a tap starts a fresh scan.
            getAppCache();
        }
    });

    /**
     * Opens the clean animation with the current total, then saves the total, then zeroes it;
     * saving after the reset would record 0.
     */
    private void toClean() {
        AnalyticsUtil.getInstance().report(AnalyticsUtil.USE_FEATURES);
        Bundle bundle = new Bundle();
        bundle.putInt(AnimationActivity.TYPE, AnimationActivity.TYPE_CLEAN);
        bundle.putLong(AnimationActivity.SIZE, mCacheSize.get());
        startActivity(AnimationActivity.class, bundle);
        saveCleanData();
        mCacheSize.set(0L);
    }

    /**
     * Adds the total to the lifetime sum, and to the day's sum if the last clean was today,
     * otherwise starts the day at this total: 40 MB after 60 MB earlier today gives 100 MB, and
     * tomorrow's first 40 MB gives 40 MB. The date is read before it is overwritten.
     */
    private void saveCleanData() {
        SPUtils.getInstance().put(SpUtils.TOTAL_CLEAN, SPUtils.getInstance().getLong(SpUtils.TOTAL_CLEAN, 0) + mCacheSize.get());
        if (TimeUtils.isToday(SPUtils.getInstance().getLong(SpUtils.LAST_CLEAN_DATE))) {
            SPUtils.getInstance().put(SpUtils.DAY_CLEAN, SPUtils.getInstance().getLong(SpUtils.DAY_CLEAN) + mCacheSize.get());
        } else {
            SPUtils.getInstance().put(SpUtils.DAY_CLEAN, mCacheSize.get());
        }
        SPUtils.getInstance().put(SpUtils.LAST_CLEAN_DATE, System.currentTimeMillis());
    }

    public void getAppCache() {
        // Posted first so taps are ignored while the scan runs. The list to clean starts empty, so
        // it holds what this scan finds.
        state.postValue(STATE_SCANNING);
        AppCacheListUtils.clean();
        // doOnSubscribe gets this view model as the Disposable consumer. Errors and completion
        // both call changeState, so a failed scan still settles on a state from the partial total.
        CacheManager.getInstance().getAppCacheInfoObservable()
                .doOnSubscribe(this)
                .subscribe(appInfo -> {
                    // The total isn't reset here, so a scan adds to any amount still held; only
                    // toClean zeroes it.
                    mCacheSize.addAndGet(appInfo.getCacheSize());
                    updateCacheSize();
                    AppCacheListUtils.addAppInfo(appInfo);

                }, error -> changeState(), this::changeState);
    }

    /**
     * Utils splits the byte total into a number string and a unit string for the two display
     * fields.
     */
    private void updateCacheSize() {
        cacheSizeStr.set(Utils.byte2Size(mCacheSize.get()));
        unitText.set(Utils.byte2SizeUnits(mCacheSize.get()));
    }

    /**
     * A nonzero total leaves something to clean (2); zero gives 0 on a first clean and 3
     * otherwise.
     */
    public void changeState() {
        if (mCacheSize.get() != 0) {
            state.postValue(STATE_SCANNED);
        } else {
            state.postValue(SpUtils.isFirstClean() ? STATE_NOT_PERMISSION : STATE_CLEANED);
        }
    }
}
