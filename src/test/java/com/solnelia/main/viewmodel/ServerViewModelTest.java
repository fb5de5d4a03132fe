/*
 * A Robolectric test serves one JSON body holding both an adPosition and an update section, then
 * runs MainViewModel.getAdPosition and MeViewModel's update command against it. The server is
 * stopped in a finally block before the stored ad interval and the update toast are checked.
 */
package com.solnelia.main.viewmodel;

import static org.junit.Assert.assertEquals;

import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.cleaner.AppHost;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** What the view models fetch from the app's server: the ad placements and the latest version. */
@RunWith(RobolectricTestRunner.class)
public class ServerViewModelTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void getAdPositionStoresTheAdSettingsAndUpdateSaysLatestForMethodZero() throws Exception {
        // update_method 0 must produce the latest-version toast checked at the end.
        HttpServer server = AppHost.serve("{\"adPosition\": {\"enabled\": true, \"interval\": 30, \"pos\": {}},"
                + " \"update\": {\"update_method\": 0}}");
        try {
            new MainViewModel(host.app, HttpDataSourceImpl.getInstance()).getAdPosition();
            new MeViewModel(host.app, HttpDataSourceImpl.getInstance()).update.execute();
            host.run(Duration.ofSeconds(1));
        } finally {
            server.stop(0);
        }
        assertEquals(30, AdPositionUtil.getAdPosition().getInterval());
        AdPositionUtil.initAdPositionInfo();
        // The interval must still be 30 after initAdPositionInfo runs again.
        assertEquals(30, AdPositionUtil.getAdPosition().getInterval());
        assertEquals("You have the latest version", AppHost.toastText());
    }
}
