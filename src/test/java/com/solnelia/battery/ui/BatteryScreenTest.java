package com.solnelia.battery.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryScreenTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void opensAndShowsItsRows() {
        Activity screen = host.start(new Intent(host.home(), MainActivity.class));
        host.run(Duration.ofMillis(300));
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Capacity", "Level", "Status", "Temperature", "Voltage")));
    }
}
