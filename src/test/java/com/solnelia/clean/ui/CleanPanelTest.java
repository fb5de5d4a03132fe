package com.solnelia.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.CacheManager;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.ui.FinalActivity;
import com.solnelia.clean.R;
import com.solnelia.clean.TreeDocumentsProvider;
import com.solnelia.cleaner.AppHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The junk-clean panel on the home screen, with app caches that the test writes. */
@RunWith(RobolectricTestRunner.class)
public class CleanPanelTest {
    @Rule
    public final AppHost host = new AppHost();
    @Rule
    public final TemporaryFolder storage = new TemporaryFolder();
    private Activity home;

    @Before
    public void appsWithCaches() throws IOException {
        TreeDocumentsProvider.install(storage.getRoot());
        TreeDocumentsProvider.write("com.example.a", "cache/images/1", 1000);
        TreeDocumentsProvider.write("com.example.a", "cache/2", 500);
        TreeDocumentsProvider.write("com.example.b", "cache/1", 2000);
        TreeDocumentsProvider.write("com.example.c", "files/1", 300);
        for (String name : new String[]{"a", "b", "c"}) {
            host.install("com.example." + name, "App " + name.toUpperCase(), null, 0);
        }
        home = host.home();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        host.run(Duration.ofMillis(1100));
    }

    /** The folder-access prompt, the system picker's answer, then the scan. */
    private void grantAndScan() {
        assertEquals(View.VISIBLE, home.findViewById(R.id.garbage_textview).getVisibility());
        tap(R.id.clean_button);
        Intent picker = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data");
        Intent answer = new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, answer);
        host.run(Duration.ofSeconds(1));
    }

    private List<String> details() {
        tap(R.id.details);
        Activity details = host.top();
        assertTrue(details instanceof AppCacheActivity);
        RecyclerView list = details.findViewById(R.id.app_cache_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.app_name)).getText() + " " + ((TextView) row.findViewById(R.id.app_cache_size)).getText());
        }
        details.findViewById(R.id.finish).performClick();
        host.run(Duration.ofMillis(200));
        rows.sort(null);
        return rows;
    }

    @Test
    public void theGrantIsAskedForKeptAndTheScanShowsTheTotal() {
        assertEquals("Clean Now", text(R.id.clean_button));
        grantAndScan();
        assertTrue(CacheManager.getInstance().isDataGrant(host.app));
        assertEquals("3.42", text(R.id.cache_size));
        assertTrue(AppHost.texts(home).contains("KB"));
        assertEquals("Clean Now", text(R.id.clean_button));
        assertEquals(View.VISIBLE, home.findViewById(R.id.details).getVisibility());
    }

    @Test
    public void detailsListEachAppsNameAndSizeOnce() {
        grantAndScan();
        List<String> expected = new ArrayList<>();
        expected.add("App A 1.46KB");
        expected.add("App B 1.95KB");
        assertEquals(expected, details());
    }

    @Test
    public void cleanDeletesTheCachesStoresTheSizesAndARescanFindsWhatIsLeft() throws IOException {
        grantAndScan();
        int before = host.reached().size();
        tap(R.id.clean_button);
        Activity animation = host.reached().get(before);
        assertTrue(animation instanceof AnimationActivity);
        assertEquals(2, animation.getIntent().getIntExtra(AnimationActivity.TYPE, -1));
        assertEquals(3500, animation.getIntent().getLongExtra(AnimationActivity.SIZE, -1));
        host.run(Duration.ofSeconds(6));
        Activity result = host.top();
        assertTrue(host.reached().toString(), result instanceof FinalActivity);
        assertTrue(AppHost.texts(result).contains("3.42KB of junk cleaned"));
        assertFalse(new java.io.File(storage.getRoot(), "Android/data/com.example.a/cache").exists());
        assertFalse(new java.io.File(storage.getRoot(), "Android/data/com.example.b/cache").exists());
        assertTrue(new java.io.File(storage.getRoot(), "Android/data/com.example.c/files/1").exists());
        assertEquals(3500, SPUtils.getInstance().getLong(SpUtils.TOTAL_CLEAN));
        assertEquals(3500, SPUtils.getInstance().getLong(SpUtils.DAY_CLEAN));

        result.onBackPressed();
        host.run(Duration.ofSeconds(1));
        assertEquals("Rescan", text(R.id.clean_button));
        TreeDocumentsProvider.write("com.example.a", "cache/3", 700);
        tap(R.id.clean_button);
        host.run(Duration.ofSeconds(1));
        assertEquals("0.68", text(R.id.cache_size));
        List<String> expected = new ArrayList<>();
        expected.add("App A 700.00B");
        assertEquals(expected, details());
    }

    @Test
    public void theModulesOwnActivityShowsThePanel() {
        Activity panel = host.start(new Intent(home, MainActivity.class));
        host.run(Duration.ofMillis(500));
        assertTrue(AppHost.texts(panel).contains("Allow access to scan app caches"));
        assertTrue(AppHost.texts(panel).contains("Clean Now"));

        FragmentActivity again = (FragmentActivity) host.recreate();
        host.run(Duration.ofMillis(500));
        assertEquals(1, AppHost.fragmentsIn(again, R.id.fragment));
    }
}
