/*
 * Static helpers that turn raw battery readings into unit strings, read the rated capacity through
 * reflection on the platform PowerProfile class, and estimate a capacity change rate.
 * getBatteryTime and updateLastData share the static last-sample fields. Each rate compares the
 * current call with the last accepted sample, which must be at least 2000 ms older.
 */
package com.solnelia.battery.utils;

import android.content.Context;
import android.util.Log;

import me.goldze.mvvmhabit.utils.Utils;

public class BatteryInfoUtil {
    
    public static String getCurrentChargingVoltageStr(int microVolt) {
        // Formats in the default locale, so the decimal separator follows the device; for example
        // 4200000 gives 4200000 / 1000000.0 = 4.2, shown as "4.200 V".
        return String.format("%.3f V", microVolt / 1000000.);
    }
    
    public static String getCurrentChargingCurrentStr(int milliAmp) {
        // Example: 1500 gives 1500 / 1000.0 = 1.5, shown as "1.500 A".
        return String.format("%.3f A", milliAmp / 1000.);
    }
    
    public static String getMaxChargingMicroVolt(int microVolt) {
        return String.format("%.1f V", microVolt / 1000000.);
        
    }
    
    public static String getMaxChargingMicroAmp(int microAmp) {
        // Divides by one million, so 2000000 gives "2.0 A".
        return String.format("%.1f A", microAmp / 1000000.);
    }
    
    public static String getBatteryVolt(int milliVolt) {
        return String.format("%.3f V", milliVolt / 1000.);
    }
    
    public static String getTemperature(int tenth) {
        // Input is in tenths of a degree, so 253 becomes "25.3 ℃".
        return String.format("%.1f ℃", tenth / 10.);
    }
    
    public static String getCapacity(double value) {
        return String.format("%.1f mAh", value);
    }
    
    private static String getString(int id) {
        return Utils.getContext().getString(id);
    }
    
    public static double getBatteryCapacity(Context context) {
        try {
            // PowerProfile is a hidden platform class, so it is reached by reflection; any
            // failure, including a missing class or method or a wrong return type, falls through
            // to return 0.
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);
            // The cast unboxes the returned Object as a Double.
            return (double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    private static long lastCapacity = 0;
    private static long lastTime = 0;
    private static long lastResult = 0;
    private static long total = 0;
    private static int count = 0;
    private static double average = 1;
    
    public static String getBatteryTime(int capacity, int isCharge) {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastTime;
        // Calls within 2000 ms of the last sample return the cached result and leave all state
        // unchanged.
        if (time < 2000) {
            return String.valueOf(lastResult);
        }
        long dl = capacity - lastCapacity;
        // Scaled to change per second: capacity 5000, then 4990 ten seconds later, gives dl = -10
        // and -10 * 1000 / 10000 = -1. Integer division truncates toward zero. On the first call
        // lastTime is 0, so time is the full epoch milliseconds and the result is near 0.
        lastResult = dl * 1000 / time;
        Log.e("TAG", "lastResult: " + lastResult );
        Log.e("TAG", "capacity: " + capacity );
        Log.e("TAG", "lastCapacity: " + lastCapacity );
        Log.e("TAG", "currentTime: " + currentTime );
        Log.e("TAG", "lastTime: " + lastTime );
        Log.e("TAG", "time: " + (currentTime - lastTime) );
        Log.e("TAG", "dl: " + (capacity - lastCapacity) );
        // The same 2000 ms check passes here, so both last-sample fields always advance on this
        // path.
        updateLastData(capacity, currentTime);
        return String.valueOf(lastResult);
    }
    
    /**
     * Can also be called directly to set the baseline; a sample less than 2000 ms after the
     * previous one is ignored.
     */
    public static void updateLastData(long capacity, long milliSeconds) {
        if (milliSeconds - lastTime < 2000) {
            return;
        }
        lastTime = milliSeconds;
        lastCapacity = capacity;
    }
    
}
