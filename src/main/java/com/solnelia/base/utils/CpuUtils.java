package com.solnelia.base.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the CPU temperature from the device's thermal zones.
 */
public class CpuUtils {
    /** Where the kernel lists its thermal zones, each with a temp file. */
    static String thermalRoot = "/sys/class/thermal";

    public static class CpuTemperatureResult {
        private final double temp;

        CpuTemperatureResult(double temp) {
            this.temp = temp;
        }

        /** Degrees Celsius. */
        public double getTemp() {
            return temp;
        }
    }

    /**
     * The reading of the first thermal zone that gives a plausible one, or empty when none can be
     * read. Reads on an io thread and delivers on the main thread.
     */
    public static Maybe<CpuTemperatureResult> getCpuTemperatureFinder() {
        return Maybe.fromCallable(CpuUtils::readTemperature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Null when no zone can be read; Maybe.fromCallable then completes empty. */
    static CpuTemperatureResult readTemperature() {
        File[] zones = new File(thermalRoot).listFiles((dir, name) -> name.startsWith("thermal_zone"));
        if (zones == null) {
            return null;
        }
        for (File zone : zones) {
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(zone, "temp")))) {
                double value = Double.parseDouble(reader.readLine().trim());
                // Zones report millidegrees; some report whole degrees.
                double temp = value > 1000 ? value / 1000 : value;
                if (temp > 0 && temp < 150) {
                    return new CpuTemperatureResult(temp);
                }
            } catch (IOException | RuntimeException e) {
                // Unreadable or not a number: try the next zone.
            }
        }
        return null;
    }
}
