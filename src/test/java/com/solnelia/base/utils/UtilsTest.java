package com.solnelia.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {
    private static String size(long bytes) {
        return Utils.byte2Size(bytes) + " " + Utils.byte2SizeUnits(bytes);
    }

    @Test
    public void sizesSwitchUnitAtATenthOfTheNextUnit() {
        assertEquals("0.00 B", size(0));
        assertEquals("101.00 B", size(101));
        assertEquals("0.10 KB", size(102));
        assertEquals("102.40 KB", size(104856));
        assertEquals("0.10 MB", size(104857));
        assertEquals("1.50 MB", size(1536 * 1024));
        assertEquals("3.00 GB", size(3L * 1024 * 1024 * 1024));
    }
}
