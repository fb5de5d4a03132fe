/*
 * Robolectric tests for the notification feature. One test checks that starting the service posts
 * an ongoing notification under id 1002 whose content view carries four labelled buttons. The
 * other checks that each receiver action opens its matching screen. The AppHost rule provides the
 * app, a clock to advance and the list of activities reached so far. The receive helper calls
 * NotificationReceiver directly, advances 100 ms and then searches only the activities that
 * appeared after the call.
 */
package com.solnelia.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnelia.base.R;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.cleaner.AppHost;
import com.solnelia.main.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * JUnit builds a new test instance, and so a new host, for each test.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * The activity of this type that the receiver opens for the action. The screens opened before
     * it stay below and may open their result pages meanwhile, so those are passed over.
     */
    private <T extends Activity> T receive(String action, Class<T> opened) {
        // Recording the size first limits the search to activities reached by this call. Otherwise
        // an activity of the same type opened by an earlier receive call would match.
        int before = host.reached().size();
        new NotificationReceiver().onReceive(host.app, new Intent(action));
        // The host is advanced by 100 ms before the reached list is read.
        host.run(Duration.ofMillis(100));
        List<Activity> reached = host.reached().subList(before, host.reached().size());
        for (Activity activity : reached) {
            if (opened.isInstance(activity)) {
                return opened.cast(activity);
            }
        }
        // The message lists every activity reached, so a failure shows what opened instead.
        throw new AssertionError(action + " opened " + reached);
    }

    @Test
    public void startPostsTheOngoingNotificationWithFourButtons() {
        NotificationService.start(host.app);
        // Robolectric only records the start request and does not run the service, so the test
        // builds and creates the service itself from the recorded intent.
        Intent service = shadowOf(host.app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(NotificationService.class, service).create();

        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 1002 is the id the service posts under. Any other id would return null and fail
        // assertNotNull.
        Notification notification = shadowOf(manager).getNotification(1002);
        assertNotNull(notification);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Applying the RemoteViews into a throwaway FrameLayout turns the buttons into ordinary
        // views whose labels can be read.
        View buttons = notification.contentView.apply(host.app, new FrameLayout(host.app));
        assertEquals("Speed Up", ((TextView) buttons.findViewById(R.id.speedup)).getText().toString());
        assertEquals("CPU Cooler", ((TextView) buttons.findViewById(R.id.cpu)).getText().toString());
        assertEquals("Junk Clean", ((TextView) buttons.findViewById(R.id.clean)).getText().toString());
        assertEquals("Battery Saver", ((TextView) buttons.findViewById(R.id.battery)).getText().toString());
    }

    @Test
    public void receiverOpensTheFeatureOfEachButton() {
        host.home();
        // The speed-up, cooler and battery actions must carry TYPE values of 1, 3 and 0. The
        // default of -1 makes a missing extra fail the assertion.
        assertEquals(1, receive(NotificationReceiver.SPEEDUP, AnimationActivity.class).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        assertEquals(3, receive(NotificationReceiver.COOL, AnimationActivity.class).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        assertEquals(0, receive(NotificationReceiver.BATTERY, AnimationActivity.class).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        // The junk-clean action is expected to reach MainActivity rather than AnimationActivity,
        // and only that it opens is checked.
        receive(NotificationReceiver.CLEAN, MainActivity.class);
    }
}
