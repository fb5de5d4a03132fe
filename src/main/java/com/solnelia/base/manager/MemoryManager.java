/*
 * Reports the device's total and currently available memory in bytes, either directly or as a
 * one-item Observable that is computed on an io thread and delivered on the main thread. Total
 * memory is parsed from the first line of /proc/meminfo, and available memory comes from
 * ActivityManager. One instance is created lazily and reused, keeping the context from the first
 * getInstance call.
 */
package com.solnelia.base.manager;

import android.app.ActivityManager;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileReader;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 内存管理类
 */
public class MemoryManager {

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile MemoryManager instance = null;

    private ActivityManager mActivityManager;

    private MemoryManager(Context ctx) {
        mActivityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * A later call with a different context still returns the first instance, and its argument is
     * ignored.
     */
    public static MemoryManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (MemoryManager.class) {
                if (instance == null) {
                    instance = new MemoryManager(ctx);
                }
            }
        }
        return instance;
    }

    public static MemoryManager getInstance() {
        return getInstance(Utils.getContext());
    }

    /**
     * 获取系统总内存(B)，读取/proc/meminfo第一行的kB值并换算成byte
     */
    public long getTotalMemory() {
        String memInfoPath = "/proc/meminfo";
        String firstLine;
        long memory = 0L;
        FileReader localFileReader = null;
        BufferedReader localBufferedReader = null;
        try {
            localFileReader = new FileReader(memInfoPath);
            localBufferedReader = new BufferedReader(localFileReader, 4 * 1024);
            firstLine = localBufferedReader.readLine();
            if (firstLine != null) {
                // For example, the line "MemTotal:        3858712 kB" splits on runs of whitespace
                // into MemTotal:, 3858712 and kB, so fields[1] is the kB count.
                String[] fields = firstLine.split("\\s+");
                if (fields.length > 1) {
                    memory = Long.parseLong(fields[1]);
                }
            }
        } catch (Exception e) {
            // A missing file or a non-numeric field leaves memory at 0, and an empty file or a
            // line with a single field also gives 0, so the method returns 0 rather than throwing.
            e.printStackTrace();
        } finally {
            if (localFileReader != null) {
                try {
                    localFileReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (localBufferedReader != null) {
                try {
                    localBufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Shifting left by 10 multiplies by 1024 to turn kB into bytes; for example, 3858712 kB
        // gives 3951321088 B.
        return memory << 10;
    }

    public Observable<Long> getTotalMemoryUsingObservable() {
        return Observable.create((ObservableEmitter<Long> emitter) -> {
            // Each subscription reads /proc/meminfo again, so repeated subscribers each pay for a
            // file read.
            long totalMemory = getTotalMemory();
            emitter.onNext(totalMemory);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取系统可用内存(B)返回的数字是byte
     */
    public long getAvailMemory() {
        // 获取android当前可用内存大小
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(memoryInfo);
        // availMem is already in bytes, so unlike getTotalMemory no unit conversion is needed; the
        // value is a snapshot that changes from call to call.
        return memoryInfo.availMem;
    }

    public Observable<Long> getAvailMemoryUsingObservable() {
        return Observable.create((ObservableEmitter<Long> emitter) -> {
            long availMemory = getAvailMemory();
            emitter.onNext(availMemory);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
