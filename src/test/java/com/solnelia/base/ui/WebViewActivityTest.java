package com.solnelia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solnelia.base.R;
import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void loadsTheUrlAndItsBackControlClosesIt() {
        Activity activity = host.start(new Intent(host.home(), WebViewActivity.class).putExtra("url", "http://localhost/policy.html"));
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost/policy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        activity.findViewById(R.id.finish).performClick();
        host.run(Duration.ofMillis(100));
        assertTrue(activity.isDestroyed());
    }
}
