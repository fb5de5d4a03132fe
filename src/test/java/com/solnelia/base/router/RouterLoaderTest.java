/*
 * Navigates through ARouter to each path the app uses, then checks the activity started or the
 * fragment returned. Paths with no route start nothing or return null.
 */
package com.solnelia.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.clean.ui.CleanFragment;
import com.solnelia.cleaner.AppHost;
import com.solnelia.file.ui.FileFragment;
import com.solnelia.main.ui.MainActivity;
import com.solnelia.main.ui.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each path the app navigates to reaches its class, as the route loading registers it. */
@RunWith(RobolectricTestRunner.class)
public class RouterLoaderTest {
    @Rule
    public final AppHost host = new AppHost();

    private Intent navigate(String path) {
        // The anim_type extra rides on every path; it reaches AnimationActivity only while
        // AnimationActivity.TYPE has that key.
        ARouter.getInstance().build(path).withInt("anim_type", 3).navigation();
        // Robolectric's record of the next activity start; it is null when navigation started
        // nothing.
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void eachPathReachesItsClassAndNoOtherPathIsRouted() {
        assertEquals(SplashActivity.class.getName(), navigate(RouterPath.Main.SPLASH).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), navigate(RouterPath.Main.MAIN_PAGE).getComponent().getClassName());
        Intent anim = navigate(RouterPath.Base.ANIM);
        assertEquals(AnimationActivity.class.getName(), anim.getComponent().getClassName());
        assertEquals(3, anim.getIntExtra(AnimationActivity.TYPE, -1));
        // Fragment routes come from addFragmentRoutes: navigation() returns a new instance rather
        // than starting an activity.
        assertTrue(ARouter.getInstance().build(RouterPath.File.MAIN).navigation() instanceof FileFragment);
        assertTrue(ARouter.getInstance().build(RouterPath.Clean.MAIN).navigation() instanceof CleanFragment);
        // The Vpn and Memory paths have no route, so nothing is started and nothing is returned.
        assertNull(navigate(RouterPath.Vpn.MAIN));
        assertNull(ARouter.getInstance().build(RouterPath.Memory.MAIN).navigation());
    }
}
