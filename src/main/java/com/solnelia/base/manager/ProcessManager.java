package com.solnelia.base.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solnelia.base.bean.RunningAppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Lists the apps running beside this one and kills their background processes. Both read on an
 * io thread and deliver on the main thread.
 */
public class ProcessManager {
    private static volatile ProcessManager instance;

    private final Context mContext;
    private final ActivityManager mActivityManager;

    private ProcessManager(Context context) {
        mContext = context;
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ProcessManager getInstance() {
        if (instance == null) {
            synchronized (ProcessManager.class) {
                if (instance == null) {
                    instance = new ProcessManager(Utils.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Each installed app with a running process, once, except this app.
     */
    public List<RunningAppInfo> getRunningAppList() {
        PackageManager packageManager = mContext.getPackageManager();
        Map<String, RunningAppInfo> apps = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        if (processes == null) {
            return new ArrayList<>();
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            for (String packageName : process.pkgList == null ? new String[0] : process.pkgList) {
                if (packageName.equals(mContext.getPackageName()) || apps.containsKey(packageName)) {
                    continue;
                }
                try {
                    ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                    apps.put(packageName, new RunningAppInfo(packageName,
                            String.valueOf(info.loadLabel(packageManager)), info.loadIcon(packageManager)));
                } catch (PackageManager.NameNotFoundException e) {
                    // A process of a package that is gone by now.
                }
            }
        }
        return new ArrayList<>(apps.values());
    }

    public Observable<List<RunningAppInfo>> getRunningAppListUsingObservable() {
        return Observable.fromCallable(this::getRunningAppList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Kills the background processes of the running apps and emits the memory this freed: the
     * available memory after, less the memory available before.
     */
    public Observable<Long> killAllRunningAppUsingObservable() {
        return Observable.fromCallable(() -> {
            MemoryManager memoryManager = MemoryManager.getInstance(mContext);
            long before = memoryManager.getAvailMemory();
            for (RunningAppInfo app : getRunningAppList()) {
                mActivityManager.killBackgroundProcesses(app.getPackageName());
            }
            return memoryManager.getAvailMemory() - before;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
