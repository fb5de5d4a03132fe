/*
 * Robolectric tests of the app started from its launcher. Without stored consent, the splash leads
 * to the privacy screen, and agreeing stores PRIVACY_CHECK, adds three dynamic shortcuts and
 * starts the splash again with a cleared task. With consent stored, AppHost.serve answers the
 * settings request with fixed JSON, so the stored settings and the move to MainActivity can be
 * checked, also after a recreate and with no server. The server field is shared so that the @After
 * method can stop whichever server a test started.
 */
package com.solnelia.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.network.BaseConsumer;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.bean.UpdateInfo;
import com.solnelia.base.ui.WebViewActivity;
import com.solnelia.cleaner.AppHost;
import com.solnelia.main.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The app started from its launcher: consent, the remote settings, the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Stays null in tests that serve nothing; stopServer checks for that.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // Delay 0 makes HttpServer.stop return without waiting for exchanges still in
            // progress.
            server.stop(0);
        }
    }

    @Test
    public void firstStartAsksForConsentThenAgreeStoresItAddsShortcutsAndStartsAgain() {
        host.launch();
        host.run(Duration.ofSeconds(1));
        Activity privacy = host.top();
        assertTrue(host.reached().toString(), privacy instanceof PrivacyActivity);
        assertTrue(host.reached().get(0) instanceof SplashActivity);

        CheckBox checkbox = privacy.findViewById(R.id.checkbox);
        // The checkbox starts checked, so the first click must disable main_button and the second
        // must enable it again.
        checkbox.performClick();
        host.run(Duration.ofMillis(100));
        assertFalse(privacy.findViewById(R.id.main_button).isEnabled());
        checkbox.performClick();
        host.run(Duration.ofMillis(100));
        assertTrue(privacy.findViewById(R.id.main_button).isEnabled());

        // The first clickable span of the agreement text is invoked directly instead of tapping
        // the text, and it must open a WebViewActivity whose url ends with the privacy policy
        // page.
        TextView agreement = privacy.findViewById(R.id.privacy_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        host.run(Duration.ofMillis(100));
        assertTrue(host.top() instanceof WebViewActivity);
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("PrivacyPolicy.html"));
        host.top().finish();
        host.run(Duration.ofMillis(100));

        privacy.findViewById(R.id.main_button).performClick();
        host.run(Duration.ofMillis(300));
        assertTrue(SPUtils.getInstance().getBoolean(SpUtils.PRIVACY_CHECK, false));
        // Three dynamic shortcuts must be registered with the system ShortcutManager once consent
        // is given.
        assertEquals(3, host.app.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
        assertTrue(privacy.isDestroyed());
        Activity splash = host.top();
        assertTrue(splash instanceof SplashActivity);
        // The new splash's intent flags are masked with FLAG_ACTIVITY_CLEAR_TASK, which must be
        // set.
        assertTrue((splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void splashStoresTheServerSettingsAndOpensTheHomeScreen() throws Exception {
        // The config values are strings: open_time "2" must be stored as the int 2, home_study "1"
        // as true and open_study "0" as false.
        server = AppHost.serve("{\"config\": {\"open_time\": \"2\", \"open_study\": \"0\", \"file_scan_anim\": \"0\", \"home_study\": \"1\"}}");
        SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
        host.launch();
        // Seven seconds leave room for the request and the splash's wait before the home screen is
        // checked.
        host.run(Duration.ofSeconds(7));
        assertEquals(2, SpUtils.getOpenTime());
        assertTrue(SpUtils.getHomeStudy());
        assertFalse(SpUtils.getOpenStudy());
        assertTrue(host.reached().toString(), host.top() instanceof MainActivity);
        assertTrue(host.reached().get(0).isDestroyed());
    }

    @Test
    public void aSplashRecreatedWhileItWaitsOpensTheHomeScreenOnce() throws Exception {
        server = AppHost.serve("{\"config\": {\"open_time\": \"2\", \"open_study\": \"0\", \"file_scan_anim\": \"0\", \"home_study\": \"0\"}}");
        SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
        host.launch();
        host.run(Duration.ofSeconds(1));
        host.recreate();
        host.run(Duration.ofSeconds(8));
        // Counting MainActivity over every reached activity shows whether both the first splash
        // and its recreated instance opened the home screen; exactly one must be found.
        assertEquals(host.reached().toString(), 1, host.reached().stream().filter(activity -> activity instanceof MainActivity).count());
    }

    @Test
    public void withTheServerDownTheSplashStillOpensTheHomeScreen() {
        SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
        host.launch();
        // With no server started, the splash must still reach MainActivity within 16 seconds, and
        // open time must then read 10.
        host.run(Duration.ofSeconds(16));
        assertEquals(10, SpUtils.getOpenTime());
        assertTrue(host.reached().toString(), host.top() instanceof MainActivity);
    }

    @Test
    public void aRefusedRequestReachesOnFail() throws Exception {
        // The body has a config but no update section.
        server = AppHost.serve("{\"config\": {}}");
        List<String> failures = new ArrayList<>();
        // update() is subscribed to directly, on the io scheduler with callbacks on the main
        // thread. BaseConsumer must route this response to onFail.
        HttpDataSourceImpl.getInstance().update()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UpdateInfo>() {
                    @Override
                    public void onSuccess(UpdateInfo updateInfo) {
                        failures.add("success");
                    }

                    @Override
                    public void onFail(String msg) {
                        failures.add(msg);
                    }
                });
        host.run(Duration.ofSeconds(1));
        // Both callbacks append to one list, so its string form shows which ran and in what order;
        // "[success]" would mean onSuccess ran.
        assertEquals("[no settings for update]", failures.toString());
    }
}
