/*
 * Runs ProcessManager against Robolectric's ActivityManager with three running processes: this
 * app, an installed game, and a package that is not installed. A shadow raises available memory by
 * 100 MB on each kill, so the freed amount can be checked. The test then checks that only the game
 * is listed and killed, and that one 100 MB reading is emitted.
 */
package com.solnelia.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.solnelia.base.bean.RunningAppInfo;
import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessManagerTest.FreeingActivityManager.class)
public class ProcessManagerTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * 1024 * 1024 = 1,048,576 fits in an int; the products below are widened to long when added to
     * availMem.
     */
    private static final long MB = 1024 * 1024;

    /** Each killed package frees 100 MB. */
    @Implements(ActivityManager.class)
    public static class FreeingActivityManager extends ShadowActivityManager {
        /**
         * Static, so the test can set the start value before any shadow runs; each kill adds to
         * it.
         */
        static long availMem;

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // The superclass records the package, and the last assertion reads it back with
            // getBackgroundPackage.
            super.killBackgroundProcesses(packageName);
            availMem += 100 * MB;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            info.availMem = availMem;
            // Published so a later memory reading sees the raised value: 900 MB before the kill,
            // 1000 MB after it.
            setMemoryInfo(info);
        }
    }

    @Test
    public void listsTheOtherRunningAppsAndEmitsTheMemoryKillingThemFreed() {
        // Only the game is installed: this app's own package is skipped by name, and
        // com.example.gone fails getApplicationInfo and is dropped.
        host.install("com.example.game", "Game", null, 0);
        ActivityManager activityManager = (ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : Arrays.asList(host.app.getPackageName(), "com.example.game", "com.example.gone")) {
            // Each process has pid 1 and lists only its own package.
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(name, 1, new String[]{name});
            processes.add(process);
        }
        shadowOf(activityManager).setProcesses(processes);
        FreeingActivityManager.availMem = 900 * MB;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = FreeingActivityManager.availMem;
        shadowOf(activityManager).setMemoryInfo(info);

        List<RunningAppInfo> running = new ArrayList<>();
        List<Long> freed = new ArrayList<>();
        ProcessManager.getInstance().getRunningAppListUsingObservable().subscribe(running::addAll);
        ProcessManager.getInstance().killAllRunningAppUsingObservable().subscribe(freed::add);
        // Lets both observables run their io work and deliver on the main thread.
        host.run(Duration.ofMillis(300));

        assertEquals(1, running.size());
        assertEquals("com.example.game", running.get(0).getPackageName());
        // Install gave no icon, yet loadIcon still returns one, the system's default icon.
        assertNotNull(running.get(0).getIcon());
        // One kill: 1000 MB − 900 MB = 100 MB.
        assertEquals(Arrays.asList(100 * MB), freed);
        assertEquals("com.example.game", shadowOf(activityManager).getBackgroundPackage());
    }
}
