package com.solnelia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CpuUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void zone(String name, String temp) throws IOException {
        File zone = folder.newFolder(name);
        Files.write(new File(zone, "temp").toPath(), (temp + "\n").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void readsTheFirstZoneWithAReadingInDegrees() throws IOException {
        zone("thermal_zone0", "not a number");
        zone("thermal_zone1", "-1");
        zone("thermal_zone2", "41500");
        zone("cooling_device0", "3");
        CpuUtils.thermalRoot = folder.getRoot().getPath();
        assertEquals(41.5, CpuUtils.readTemperature().getTemp(), 0.001);
    }

    @Test
    public void hasNoReadingWithoutAReadableZone() throws IOException {
        zone("thermal_zone0", "");
        CpuUtils.thermalRoot = folder.getRoot().getPath();
        assertNull(CpuUtils.readTemperature());
        CpuUtils.thermalRoot = new File(folder.getRoot(), "missing").getPath();
        assertNull(CpuUtils.readTemperature());
    }
}
