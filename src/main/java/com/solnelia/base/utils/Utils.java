/*
 * Formats numbers for display and measures network latency. formatPercent and byte2Size render
 * values as fixed-decimal strings, and byte2SizeUnits returns the unit label that matches
 * byte2Size's thresholds. ping runs the system ping command once and parses its summary line.
 */
package com.solnelia.base.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Utils {
    public static String formatPercent(long a, long b, int scale) {
        // For a=1, b=3, scale 2 the format is "%.2f %%", which gives "33.33 %"; a b of 0 gives
        // Infinity or NaN text rather than an exception.
        return String.format("%." + scale + "f %%", (double) a / (double) b * 100);
    }

    public static String formatPercent(long a, long b) {
        return formatPercent(a, b, 2);
    }

    public static String byte2Size(long size) {
        return byte2Size(size, 2);
    }

    public static String byte2Size(long bytes, int scale) {
        if (bytes < 0) {
            bytes = 0;
        }
        // A unit is chosen once the value reaches a tenth of it: 500 bytes is not below 102 but is
        // below 104857, so the result is 500/1024 = "0.49", labelled KB.
        if (bytes < (1024 / 10)) { // B
            return String.format("%." + scale + "f", (double) bytes);
        } else if (bytes < (1024 * 1024) / 10) { // KB
            return String.format("%." + scale + "f", (double) bytes / 1024);
        } else if (bytes < (1024 * 1024 * 1024) / 10) { // M
            return String.format("%." + scale + "f", (double) bytes / (1024 * 1024));
        } else { // G
            return String.format("%." + scale + "f", (double) bytes / (1024 * 1024 * 1024));
        }
    }


    /**
     * Pings the host once and returns the average round trip time in ms, or -1.
     */
    public static int ping(String url) {
        Runtime r = Runtime.getRuntime();
        Process p = null;
        try {
            p = r.exec("ping -c 1 " + url);
            BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = buf.readLine()) != null) {
                // For a summary such as "rtt min/avg/max/mdev = 0.045/0.052/0.060/0.007 ms",
                // splitting after "=" on "/" puts avg at index 1, and the cast truncates 0.052 to
                // 0.
                if (line.startsWith("rtt")) {
                    String[] sides = line.split("=");
                    String[] times = sides[1].split("/");
                    double average = Double.parseDouble(times[1]);
                    return (int) average;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ends the process and closes its streams, whichever way the call returns.
            if (p != null) p.destroy();
        }
        // Reached when no rtt line appears or when the command or the parsing throws.
        return -1;
    }


    public static String byte2SizeUnits(long bytes) {
        if (bytes < (1024 / 10)) { // B
            return "B";
        } else if (bytes < (1024 * 1024) / 10) { // KB
            return "KB";
        } else if (bytes < (1024 * 1024 * 1024) / 10) { // M
            return "MB";
        } else { // G
            return "GB";
        }
    }
}
