/*
 * Robolectric tests drive the home screen through the AppHost rule: each test opens it with
 * host.home(), clicks views or posts events, calls host.run before checking, and then looks at
 * which tab fragment is visible, which activity was reached and with which extras, and whether
 * activities finish. The helper shown turns "which tab is on screen" into one value. The helper
 * tap also closes whatever a click opened, so the next tap again starts from the home screen.
 */
package com.solnelia.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.bean.ToFileEvent;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.ui.WebViewActivity;
import com.solnelia.cleaner.AppHost;
import com.solnelia.file.ui.FileFragment;
import com.solnelia.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import me.goldze.mvvmhabit.bus.RxBus;

/** The home screen: its tabs, the home tiles and guide, the me tab, and coming back to the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The rule is an instance field, so JUnit gives each test its own host; the tests read the
     * list of reached activities and the top activity from it.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * The cast gives access to the support fragment manager that shown needs; it throws
     * ClassCastException if the home screen is not a FragmentActivity.
     */
    private FragmentActivity openHome() {
        return (FragmentActivity) host.home();
    }

    /** The one tab fragment that is shown. */
    private static Fragment shown(FragmentActivity main) {
        // Stays null when no fragment is visible, so a caller's instanceof check then fails
        // instead of throwing.
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails the test here, so a non-null result really is
                // the single tab on screen.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** The activity that a tap on the view opens; then back to the view's activity. */
    private Activity tap(Activity activity, int id) {
        // The size before the click is the index of the first activity reached after it; for
        // example, with 3 reached before, the tapped view's target is reached().get(3).
        int before = host.reached().size();
        activity.findViewById(id).performClick();
        host.run(Duration.ofMillis(200));
        // Finishes each activity above the given one, running 100 ms after each finish so the next
        // one can surface, until the given activity is top again and later taps land on a
        // foreground view.
        while (host.top() != activity) {
            host.top().finish();
            host.run(Duration.ofMillis(100));
        }
        // The returned activity may already be finished; callers only read its intent.
        return host.reached().get(before);
    }

    /**
     * Checks both routes to a tab: clicks on tab_me and tab_home, and a ToFileEvent that must
     * switch to FileFragment and select tab_file. A single back press from the file tab must then
     * finish the activity.
     */
    @Test
    public void theTabBarAndToFileEventShowEachTab() {
        FragmentActivity main = openHome();
        assertTrue(shown(main) instanceof MainFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        main.findViewById(R.id.tab_me).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(shown(main) instanceof MeFragment);
        assertTrue(main.findViewById(R.id.tab_me).isSelected());
        main.findViewById(R.id.tab_home).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(shown(main) instanceof MainFragment);

        // The event is posted on RxBus's default instance rather than clicked; host.run gives the
        // subscriber time to switch tabs before the check.
        RxBus.getDefault().post(new ToFileEvent());
        host.run(Duration.ofMillis(200));
        assertTrue(shown(main) instanceof FileFragment);
        assertTrue(main.findViewById(R.id.tab_file).isSelected());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * After a switch to the me tab, a recreated activity must show the home tab again, and the
     * R.id.fragment container must hold exactly one fragment.
     */
    @Test
    public void aRecreatedHomeScreenShowsItsFirstTabAlone() {
        FragmentActivity main = openHome();
        main.findViewById(R.id.tab_me).performClick();
        host.run(Duration.ofMillis(200));
        // recreate returns the new instance; the old main reference is not used after this.
        FragmentActivity again = (FragmentActivity) host.recreate();
        host.run(Duration.ofMillis(500));
        assertTrue(shown(again) instanceof MainFragment);
        assertEquals(1, AppHost.fragmentsIn(again, R.id.fragment));
    }

    @Test
    public void homeTilesOpenSpeedUpTemperatureBatteryAndTheFileTab() {
        FragmentActivity main = openHome();
        // The extras read with default -1 fail the check when TYPE is missing; tiles 6, 4 and 5
        // must send 1, 3 and 0.
        assertEquals(1, tap(main, R.id.main_relativelayout6).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        assertEquals(3, tap(main, R.id.main_relativelayout4).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        assertEquals(0, tap(main, R.id.main_relativelayout5).getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        // Tile 3 opens no activity but switches to the file tab, so it is clicked directly instead
        // of through tap.
        main.findViewById(R.id.main_relativelayout3).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(shown(main) instanceof FileFragment);
    }

    @Test
    public void homeStudyShowsTheGuideOverTheBatteryTileAndBackClosesIt() {
        // Saved before the screen opens. The home fragment then shows its guide, the first back
        // press only hides it and leaves the activity running, and the second press finishes it.
        SpUtils.saveHomeStudy(true);
        FragmentActivity main = openHome();
        MainFragment home = (MainFragment) shown(main);
        assertTrue(home.guide.isShow());
        main.onBackPressed();
        assertFalse(home.guide.isShow());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMeTabShowsTheCleanedTotalAndItsRowsWork() {
        // 5L * 1024 * 1024 is 5,242,880 bytes; the me tab must show it as "5.00", with "MB" in a
        // separate text view.
        SPUtils.getInstance().put(SpUtils.TOTAL_CLEAN, 5L * 1024 * 1024);
        FragmentActivity main = openHome();
        main.findViewById(R.id.tab_me).performClick();
        host.run(Duration.ofMillis(200));
        Fragment me = shown(main);
        assertEquals("5.00", ((TextView) me.requireView().findViewById(R.id.size)).getText().toString());
        assertTrue(AppHost.texts(main).contains("MB"));

        // Rows are picked by child index of the fragment's root view: 1 opens the privacy policy
        // page, 2 the about screen, 3 clears the cache with a toast, 4 destroys the home activity.
        // A change in the layout's child order changes what these clicks hit.
        android.view.ViewGroup rows = (android.view.ViewGroup) me.requireView();
        int before = host.reached().size();
        rows.getChildAt(1).performClick();
        host.run(Duration.ofMillis(200));
        // The first activity reached after the click must be the web view, and the top activity's
        // url extra must end with the policy page name.
        assertTrue(host.reached().get(before) instanceof WebViewActivity);
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("PrivacyPolicy.html"));
        host.top().finish();
        host.run(Duration.ofMillis(200));

        rows.getChildAt(2).performClick();
        host.run(Duration.ofMillis(200));
        Activity about = host.top();
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(AppHost.texts(about).contains("Phone Cleaner"));
        assertTrue(AppHost.texts(about).contains("1.8.0"));
        // The about screen's own finish view must destroy it.
        about.findViewById(R.id.finish).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(about.isDestroyed());

        rows.getChildAt(3).performClick();
        host.run(Duration.ofMillis(200));
        assertEquals("Cache cleared", AppHost.toastText());

        rows.getChildAt(4).performClick();
        host.run(Duration.ofMillis(200));
        assertTrue(main.isDestroyed());
    }

    /**
     * After a trip to the background and back, the last reached activity must be SplashActivity
     * and the first one reached must be destroyed; the reached list is the failure message.
     */
    @Test
    public void comingBackToTheAppStartsAgainFromTheSplash() {
        openHome();
        host.toBackground();
        host.toForeground();
        assertTrue(host.reached().toString(), host.reached().get(host.reached().size() - 1) instanceof SplashActivity);
        assertTrue(host.reached().get(0).isDestroyed());
    }
}
