package com.solnelia.cleaner;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.global.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * The app's start, as the README gives it: the settings server from stubs/, then the app from its
 * launcher the way Android starts it. Prints each activity reached and the texts of its shown
 * views. With -Dstart.consent=true the privacy consent is stored first, as after an earlier start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        HttpServer server = AppHost.serve(Paths.get("stubs/settingsserver/settings.json"));
        try {
            if (Boolean.getBoolean("start.consent")) {
                SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
            }
            host.launch();
            host.run(Duration.ofSeconds(20));
            for (Activity activity : host.reached()) {
                System.out.println("== " + activity.getClass().getName() + (activity.isDestroyed() ? " (ended)" : ""));
                if (!activity.isDestroyed()) {
                    for (String text : AppHost.texts(activity)) {
                        System.out.println("   " + text);
                    }
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
