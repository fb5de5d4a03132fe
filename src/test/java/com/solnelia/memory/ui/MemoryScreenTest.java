/*
 * Robolectric tests of the memory screen and MemoryManager. The helper available sets the
 * available memory on the ActivityManager shadow, while total reads /proc/meminfo of the machine
 * running the tests, so expected shares are derived from it rather than fixed. The main test
 * installs one running app, opens the screen, checks the used share and bgStyle, then taps Boost
 * Now and checks that the app was killed and the share was read again.
 */
package com.solnelia.memory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.solnelia.base.manager.MemoryManager;
import com.solnelia.cleaner.AppHost;
import com.solnelia.memory.R;
import com.solnelia.memory.databinding.MemoryFragmentMainBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MemoryScreenTest {
    @Rule
    public final AppHost host = new AppHost();

    /** The device's total memory as /proc/meminfo's first line gives it, in bytes. */
    private static long total() throws IOException {
        // The first meminfo line has the form "MemTotal: <n> kB". Splitting on whitespace puts n
        // at index 1, and * 1024 turns kB into bytes; 8000000 kB gives 8,192,000,000.
        return Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1]) * 1024;
    }

    private void available(long bytes) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Only availMem is set; the other MemoryInfo fields keep their defaults.
        info.availMem = bytes;
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    @Test
    public void memoryManagerReadsTotalAndAvailableMemory() throws IOException {
        available(123456789L);
        assertEquals(total(), MemoryManager.getInstance().getTotalMemory());
        assertEquals(123456789L, MemoryManager.getInstance().getAvailMemory());
    }

    @Test
    public void showsTheUsedShareAndSpeedUpKillsBackgroundAppsAndReadsItAgain() throws IOException {
        host.install("com.example.game", "Game", null, 0);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.game", 1, new String[]{"com.example.game"});
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // A quarter of the total available means 75 % used, which the screen must show with
        // bgStyle 0.
        available(total() / 4);
        Activity screen = host.start(new Intent(host.home(), MainActivity.class));
        host.run(Duration.ofSeconds(3));
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("75 %"));
        // getBinding is called on bg's parent, so bg must sit directly under the binding's root
        // view.
        MemoryFragmentMainBinding binding = DataBindingUtil.getBinding((View) screen.findViewById(R.id.bg).getParent());
        assertEquals(0, binding.getViewModel().bgStyle.get());

        // Changed before the tap, so that reading memory again after Boost Now gives 50 % used and
        // bgStyle 1.
        available(total() / 2);
        AppHost.viewWithText(screen, "Boost Now").performClick();
        host.run(Duration.ofSeconds(3));
        // The shadow records the package passed to killBackgroundProcesses, so this shows that the
        // running app was the one killed.
        assertEquals("com.example.game", shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("50 %"));
        assertEquals(1, binding.getViewModel().bgStyle.get());
    }

    @Test
    public void aRecreatedScreenHoldsOneFragment() {
        host.start(new Intent(host.home(), MainActivity.class));
        host.run(Duration.ofMillis(500));
        FragmentActivity again = (FragmentActivity) host.recreate();
        host.run(Duration.ofMillis(500));
        assertEquals(1, AppHost.fragmentsIn(again, R.id.fragment));
    }
}
