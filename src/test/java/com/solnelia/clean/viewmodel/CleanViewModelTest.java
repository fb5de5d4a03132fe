/*
 * Runs the clean panel's view model through its commands and the preferences they store, with
 * AppHost running the main looper between steps so that posted work lands before each check. The
 * first test moves the state from unset through no permission and scanned to cleaned. The second
 * seeds yesterday's sizes and checks two cleans against them.
 */
package com.solnelia.clean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The rules of the clean panel: its states, and the day and total sizes that a clean stores. */
@RunWith(RobolectricTestRunner.class)
public class CleanViewModelTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Runs the action, lets the looper run for 100 ms, and returns the state unboxed to int, so it
     * throws if the state is still null.
     */
    private int stateAfter(CleanViewModel viewModel, Runnable action) {
        action.run();
        host.run(Duration.ofMillis(100));
        return viewModel.state.getValue();
    }

    @Test
    public void stateFollowsTheSizeFoundAndWhetherACleanWasDone() {
        CleanViewModel viewModel = new CleanViewModel(host.app);
        // Before changeState has run, a clean command leaves the state unset.
        viewModel.toCleanCache.execute();
        assertEquals(null, viewModel.state.getValue());
        assertEquals(CleanViewModel.STATE_NOT_PERMISSION, stateAfter(viewModel, viewModel::changeState));

        viewModel.toCleanCache.execute();
        host.run(Duration.ofMillis(100));
        assertTrue(viewModel.hasPermission);
        assertTrue(SPUtils.getInstance().getBoolean(SpUtils.DATA_PERMISSION));

        viewModel.mCacheSize.set(1500);
        assertEquals(CleanViewModel.STATE_SCANNED, stateAfter(viewModel, viewModel::changeState));
        viewModel.toCleanCache.execute();
        host.run(Duration.ofSeconds(3));
        assertEquals(CleanViewModel.STATE_CLEANED, (int) viewModel.state.getValue());
        assertEquals("0.00", viewModel.cacheSizeStr.get());
    }

    @Test
    public void theDaySizeStartsAgainOnANewDayWhileTheTotalGrows() {
        // One day back, 86,400,000 ms, with 5000 already counted for that day and 10000 in total.
        SPUtils.getInstance().put(SpUtils.LAST_CLEAN_DATE, System.currentTimeMillis() - 24 * 3600 * 1000L);
        SPUtils.getInstance().put(SpUtils.DAY_CLEAN, 5000L);
        SPUtils.getInstance().put(SpUtils.TOTAL_CLEAN, 10000L);
        CleanViewModel viewModel = new CleanViewModel(host.app);
        viewModel.hasPermission = true;
        for (long size : new long[]{1000, 500}) {
            viewModel.mCacheSize.set(size);
            // Each clean starts from the scanned state, and no looper run comes between or after,
            // so the sizes are checked straight after execute returns.
            viewModel.state.setValue(CleanViewModel.STATE_SCANNED);
            viewModel.toCleanCache.execute();
        }
        // The day size is 1000 + 500 = 1500, with yesterday's 5000 left out, while the total grows
        // to 10000 + 1500 = 11500.
        assertEquals(1500, SPUtils.getInstance().getLong(SpUtils.DAY_CLEAN));
        assertEquals(11500, SPUtils.getInstance().getLong(SpUtils.TOTAL_CLEAN));
    }
}
