/*
 * Checks that fresh storage reads as first open, first open today and open time 10, and that after
 * updateOpenTime and saveOpenTime(3) these read false, false and 3.
 */
package com.solnelia.base.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void firstOpenAndOpenTimeFollowWhatIsStored() {
        assertTrue(SpUtils.isFirstOpen());
        assertTrue(SpUtils.isFirstTodayOpen());
        assertEquals(10, SpUtils.getOpenTime());
        SpUtils.updateOpenTime();
        SpUtils.saveOpenTime(3);
        assertFalse(SpUtils.isFirstOpen());
        assertFalse(SpUtils.isFirstTodayOpen());
        assertEquals(3, SpUtils.getOpenTime());
    }
}
