/*
 * A Robolectric test of the memory prompt that opening home leads to when the open-study flag is
 * saved: it checks the shown percentage and tip text, then that the prompt's button starts an
 * AnimationActivity with TYPE 1 and NEED_TO_FINAL false and destroys the prompt.
 */
package com.solnelia.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solnelia.base.global.SpUtils;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.cleaner.AppHost;
import com.solnelia.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanFileAnimActivityTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void openedByTheHomeScreenItShowsMemoryUseAndItsButtonOpensSpeedUp() {
        // Saved before host.home(), so that the prompt is the top activity once home opens.
        SpUtils.saveOpenStudy(true);
        host.home();
        Activity lead = host.top();
        assertTrue(lead instanceof ScanFileAnimActivity);
        assertEquals(View.VISIBLE, lead.findViewById(R.id.main_layout).getVisibility());
        String percent = ((TextView) lead.findViewById(R.id.progress_tv)).getText().toString();
        // The percentage is read from the view, not computed, so the test only bounds it to 1..100
        // and requires the tip to embed the same number; "42" must give "42% of memory in use,
        // boost now".
        assertTrue(percent, Integer.parseInt(percent) > 0 && Integer.parseInt(percent) <= 100);
        assertEquals(percent + "% of memory in use, boost now", ((TextView) lead.findViewById(R.id.tips)).getText().toString());

        lead.findViewById(R.id.btn).performClick();
        host.run(Duration.ofMillis(100));
        // The activity reached right after the prompt in the reached list is the one its button
        // started.
        Activity speedUp = host.reached().get(host.reached().indexOf(lead) + 1);
        assertTrue(speedUp instanceof AnimationActivity);
        assertEquals(1, speedUp.getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        // The default true makes a missing NEED_TO_FINAL extra fail, so the extra must be present
        // and false.
        assertFalse(speedUp.getIntent().getBooleanExtra(AnimationActivity.NEED_TO_FINAL, true));
        assertTrue(lead.isDestroyed());
    }
}
