/*
 * Starts AnimationActivity for each feature type from the home screen, and moves time on until the
 * page hands over to FinalActivity. It then reads the message shown there. One test swaps RxJava's
 * io and computation schedulers, so the temperature reading never ends and only the timeout can
 * move the page on.
 */
package com.solnelia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.R;
import com.solnelia.base.global.SpUtils;
import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Each feature's animation plays to its end and opens the result page with that feature's message. */
@RunWith(RobolectricTestRunner.class)
public class AnimationActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    /** Opened from the home screen, as the app opens it. */
    private String runToFinalMessage(Intent intent, int seconds) {
        Activity animation = host.start(intent);
        host.run(Duration.ofSeconds(seconds));
        Activity top = host.top();
        // On failure the message lists every activity reached, to show where the flow stopped.
        assertTrue("reached " + host.reached(), top instanceof FinalActivity);
        // The animation page finishes itself when it hands over.
        assertTrue(animation.isDestroyed());
        return ((TextView) top.findViewById(R.id.message)).getText().toString();
    }

    private Intent anim(int type) {
        // Started from the home activity, so the stack matches the one the app builds.
        return new Intent(host.home(), AnimationActivity.class)
                .putExtra(AnimationActivity.TYPE, type);
    }

    @Test
    public void batterySaverWithNoRunningAppEndsOnItsResult() {
        assertEquals("Battery life extended", runToFinalMessage(anim(AnimationActivity.TYPE_BATTERY), 10));
    }

    @Test
    public void speedUpCountsDownAndEndsOnItsResult() {
        assertEquals("Phone speed boosted", runToFinalMessage(anim(AnimationActivity.TYPE_MEMORY), 8));
    }

    @Test
    public void junkCleanEndsOnTheCleanedSize() {
        // The stored day total and the SIZE extra are both 3 * 1024 * 1024 = 3,145,728 bytes,
        // which the page shows as "3.00MB".
        SPUtils.getInstance().put(SpUtils.DAY_CLEAN, 3 * 1024 * 1024L);
        Intent intent = anim(AnimationActivity.TYPE_CLEAN).putExtra(AnimationActivity.SIZE, 3 * 1024 * 1024L);
        assertEquals("3.00MB of junk cleaned", runToFinalMessage(intent, 8));
    }

    @Test
    public void coolDownGoesOnWhenTheReadingTakesLongerThanItsTimeout() throws InterruptedException {
        Intent intent = anim(AnimationActivity.TYPE_TEMPERATURE);
        // The reading never ends; the timeout fires on the computation scheduler's own thread.
        TestScheduler computation = new TestScheduler();
        // Io work is parked on a scheduler that is never advanced, so readTemperature never runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        try {
            Activity animation = host.start(intent);
            AtomicReference<Throwable> failure = new AtomicReference<>();
            // The computation clock is advanced on another thread, not the main looper, so the
            // timeout is delivered from off the main thread. Whatever it throws is kept and
            // checked after the join.
            Thread timer = new Thread(() -> {
                try {
                    // Five virtual seconds on the computation scheduler fire the page's timeout.
                    computation.advanceTimeBy(5, TimeUnit.SECONDS);
                } catch (Throwable e) {
                    failure.set(e);
                }
            });
            timer.start();
            timer.join();
            assertNull(failure.get());
            // Lets the main looper run what the timeout posted.
            host.run(Duration.ofMillis(2500));
            // With no reading, the page shows 38.0 and still moves on to cooling.
            assertEquals("38.0", ((TextView) animation.findViewById(R.id.value)).getText().toString());
            assertEquals("Cooling down…", ((TextView) animation.findViewById(R.id.text)).getText().toString());
        } finally {
            // Puts the real schedulers back for the other tests, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void coolDownEndsOnItsResult() {
        // Real schedulers this time; the cool-down needs the longest run, 18 seconds.
        assertEquals("CPU cooled down", runToFinalMessage(anim(AnimationActivity.TYPE_TEMPERATURE), 18));
    }
}
