/*
 * Builds app folders under Android/data in a temporary storage root served through
 * TreeDocumentsProvider. It then runs CacheManager's scan and clean on them, with AppHost moving
 * time on so the io work and the main-thread delivery both happen.
 */
package com.solnelia.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnelia.base.bean.AppInfo;
import com.solnelia.clean.TreeDocumentsProvider;
import com.solnelia.cleaner.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** CacheManager on a document tree that the test makes: what a scan sums up, and what a clean deletes. */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    @Rule
    public final AppHost host = new AppHost();
    @Rule
    public final TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void scanSumsEachAppsCacheTreeAndCleanDeletesIt() throws IOException {
        TreeDocumentsProvider.install(storage.getRoot());
        TreeDocumentsProvider.write("com.example.a", "cache/1", 1000);
        // A file three folders deep counts too: a's cache is 1000 + 24 = 1024 bytes.
        TreeDocumentsProvider.write("com.example.a", "cache/images/thumbs/2", 24);
        // The folder named "Cache", with a capital letter, is scanned like "cache": b has 2000
        // bytes.
        TreeDocumentsProvider.write("com.example.b", "Cache/1", 2000);
        // c has files but no cache folder, and d has an empty cache folder; neither shows up in
        // the scan result.
        TreeDocumentsProvider.write("com.example.c", "files/1", 300);
        new File(storage.getRoot(), "Android/data/com.example.d/cache").mkdirs();

        List<AppInfo> found = new ArrayList<>();
        CacheManager.getInstance().getAppCacheInfoObservable().subscribe(found::add);
        host.run(Duration.ofSeconds(1));
        Map<String, Long> sizes = new TreeMap<>();
        for (AppInfo info : found) {
            sizes.put(info.getPackageName(), info.getCacheSize());
        }
        assertEquals("{com.example.a=1024, com.example.b=2000}", sizes.toString());

        File other = storage.newFolder("other");
        // An entry outside the document tree, with size 5, is passed in with the scanned ones; it
        // is neither counted as cleaned nor deleted.
        found.add(new AppInfo(5, null, "other", "com.example.other", other.getPath()));
        List<Long> cleaned = new ArrayList<>();
        CacheManager.getInstance().deleteCache(found, true).subscribe(cleaned::add);
        host.run(Duration.ofSeconds(1));
        assertEquals(2, cleaned.size());
        // The cleaned sizes are the scanned ones: 1024 + 2000 = 3024.
        assertEquals(3024, cleaned.get(0) + cleaned.get(1));
        assertFalse(new File(storage.getRoot(), "Android/data/com.example.a/cache").exists());
        assertFalse(new File(storage.getRoot(), "Android/data/com.example.b/Cache").exists());
        // Only cache folders go; the other files of the same app stay.
        assertTrue(new File(storage.getRoot(), "Android/data/com.example.c/files/1").exists());
        assertTrue(other.exists());
    }
}
