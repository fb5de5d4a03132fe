/*
 * Opens FinalActivity from the home screen for a feature type. It checks the message, the single
 * tile offered, and what tapping that tile opens. It also checks that tiles keep their own button
 * colours, and that back starts a fresh MainActivity once the home screen is gone.
 */
package com.solnelia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnelia.base.R;
import com.solnelia.base.widget.FinishPageItemView;
import com.solnelia.cleaner.AppHost;
import com.solnelia.main.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    private Activity open(int type) {
        Activity activity = host.start(new Intent(host.home(), FinalActivity.class).putExtra(AnimationActivity.TYPE, type));
        // Gives the page time to fill in its message and tiles.
        host.run(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void showsTheMessageAndOneTileThatOpensItsFeature() {
        Activity activity = open(AnimationActivity.TYPE_MEMORY);
        assertEquals("Phone speed boosted", ((TextView) activity.findViewById(R.id.message)).getText().toString());
        ViewGroup tiles = activity.findViewById(R.id.layout_2);
        assertTrue(tiles.getChildAt(0) instanceof FinishPageItemView);
        // layout_2 holds one child besides the tiles, hence the count less one.
        assertEquals(1, tiles.getChildCount() - 1);
        FinishPageItemView tile = (FinishPageItemView) tiles.getChildAt(0);
        // Tiles in FinishViewModel.toPage order: battery, speed-up (this page's, never offered), clean, temperature.
        List<String> names = Arrays.asList("Battery Saver", "Speed Up", "Junk Clean", "CPU Cooler");
        // The offered tile may be any feature but this page's, so its position in the list says
        // which one it is.
        int index = names.indexOf(tile.getName());
        assertTrue(tile.getName(), index >= 0 && index != AnimationActivity.TYPE_MEMORY);

        tile.performClick();
        host.run(Duration.ofMillis(200));

        assertTrue(activity.isDestroyed());
        int after = host.reached().indexOf(activity) + 1;
        // Index 2 is junk clean: the tile only closes the page, and nothing is reached after it.
        if (index == 2) {
            // Junk clean is the panel this page came from: the page only closes.
            assertEquals(after, host.reached().size());
        } else {
            Activity next = host.reached().get(after);
            assertTrue(next instanceof AnimationActivity);
            // For battery, index 0 is also its type id; temperature's id comes from its constant,
            // not its index.
            assertEquals(index == 3 ? AnimationActivity.TYPE_TEMPERATURE : index,
                    next.getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        }
    }

    @Test
    public void eachTileKeepsItsOwnButtonColor() {
        Activity activity = open(AnimationActivity.TYPE_CLEAN);
        // Two fresh tiles get different colours; if they shared one background drawable, both
        // would read the last colour set.
        FinishPageItemView[] tiles = {new FinishPageItemView(activity), new FinishPageItemView(activity)};
        int[] colors = {0xFF18BD78, 0xFFFF4747};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setIsUsed(false);
            tiles[i].setButtonBgColor(colors[i]);
        }
        for (int i = 0; i < tiles.length; i++) {
            GradientDrawable button = (GradientDrawable) tiles[i].findViewById(R.id.button).getBackground();
            assertEquals(colors[i], button.getColor().getDefaultColor());
        }
    }

    @Test
    public void backOpensTheHomeScreenWhenItIsNotOpen() {
        Activity activity = open(AnimationActivity.TYPE_BATTERY);
        // The home screen is the activity reached just before this page.
        Activity home = host.reached().get(host.reached().indexOf(activity) - 1);
        // With home finished, back cannot return to it and must start a new MainActivity.
        home.finish();
        host.run(Duration.ofMillis(200));
        activity.onBackPressed();
        host.run(Duration.ofSeconds(1));
        assertTrue(activity.isDestroyed());
        assertTrue(host.top() instanceof MainActivity);
        // A new MainActivity, not the finished one.
        assertTrue(host.top() != home);
    }
}
