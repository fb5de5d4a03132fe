/*
 * Drives the file tab from the home screen with seven MediaStore rows, three installed packages
 * and a registered storage size. It then checks what the tiles, the big-file list and the screens
 * behind the tiles show. Each test opens the tab through fileTab, either granting storage
 * permission so that the scan finishes or leaving the permission ungranted. Deletes go through
 * MediaStoreProvider's recorded request and confirmDelete, and uninstalls go through ACTION_DELETE
 * intents whose results the test delivers itself.
 */
package com.solnelia.file.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnelia.cleaner.AppHost;
import com.solnelia.file.MediaStoreProvider;
import com.solnelia.file.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The file tab, with files that the test puts into MediaStore and apps that it installs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class FileTabTest {
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Holds the APK files whose sizes the installed apps report; JUnit removes the folder after
     * each test.
     */
    @Rule
    public final TemporaryFolder apks = new TemporaryFolder();
    /**
     * The home screen, set by fileTab. Tests use it for its permission request and as the
     * requester of deletes from the big-file list.
     */
    private FragmentActivity main;

    @Before
    public void filesAndApps() throws IOException {
        MediaStoreProvider.install();
        // Ids follow the order of adds: cam1 is 1, cam2 2, movie 3, song 4, notes 5, game 6 and
        // readme 7. The delete URIs checked later end in these ids.
        MediaStoreProvider.add("cam1.jpg", "image/jpeg", 1, 3000, "com.example.camera");
        MediaStoreProvider.add("cam2.jpg", "image/jpeg", 1, 1000, null);
        MediaStoreProvider.add("movie.mp4", "video/mp4", 3, 5000, null);
        MediaStoreProvider.add("song.mp3", "audio/mpeg", 2, 2000, null);
        MediaStoreProvider.add("notes.pdf", "application/pdf", 6, 700, null);
        MediaStoreProvider.add("game.apk", "application/vnd.android.package-archive", 0, 4000, null);
        MediaStoreProvider.add("readme.txt", "text/plain", 0, 100, null);
        // Each APK is a file of this many zero bytes. The Apps tile's 9000 matches Camera and
        // Notes together, 6000 + 3000.
        install("com.example.camera", "Camera", 6000, 0);
        install("com.example.notes", "Notes", 3000, 0);
        install("com.example.system", "System", 9000, ApplicationInfo.FLAG_SYSTEM);
        // 1000 blocks with 250 free and available gives 750 used, or 75 percent, which is checked
        // at 4096 bytes a block.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        // As on a device: the app holds no all-files access (its manifest does not ask for it),
        // so deletes go through the system's confirmation.
        shadowOf(host.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                host.app.getApplicationInfo().uid, host.app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    /**
     * Writes an APK of apkBytes zero bytes into the temporary folder and installs the package with
     * that path as its sourceDir.
     */
    private void install(String packageName, String label, int apkBytes, int flags) throws IOException {
        File apk = apks.newFile(packageName + ".apk");
        Files.write(apk.toPath(), new byte[apkBytes]);
        host.install(packageName, label, apk.getPath(), flags);
    }

    /** Opens the file tab from the home screen; with the permission granted, its scan runs to the end. */
    private Fragment fileTab(boolean grant) {
        if (grant) {
            shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        main = (FragmentActivity) host.home();
        main.findViewById(com.solnelia.main.R.id.tab_file).performClick();
        // Nine seconds lets a granted scan run to its end; without the grant, one second is enough
        // for the tab to appear.
        host.run(Duration.ofSeconds(grant ? 9 : 1));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no file tab");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * For each laid-out row of the list, joins the texts of these views with spaces. Only rows on
     * screen are children, so the tall screen from the class's Config keeps every row laid out.
     */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                row.append(row.length() == 0 ? "" : " ").append(text(list.getChildAt(i), id));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private List<String> tiles(Fragment tab) {
        return rows(tab.requireView().findViewById(R.id.type_recycler_view), R.id.type, R.id.size);
    }

    /**
     * Formats with utcode's byte2FitMemorySize at one decimal, as in the texts the tests expect.
     */
    private static String size(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, 1);
    }

    /**
     * Clicks the tile at this index and returns the first activity started after the click,
     * counted from the record's size before it. It throws if no activity started.
     */
    private Activity openTile(Fragment tab, int index) {
        int before = host.reached().size();
        ((RecyclerView) tab.requireView().findViewById(R.id.type_recycler_view)).getChildAt(index).performClick();
        host.run(Duration.ofSeconds(1));
        return host.reached().get(before);
    }

    @Test
    public void theTabShowsUsedAndTotalStorage() {
        Fragment tab = fileTab(false);
        host.run(Duration.ofSeconds(2));
        // (1000 - 250) / 1000 gives 75 percent.
        assertEquals("75", text(tab.requireView(), R.id.progress));
        assertEquals(ConvertUtils.byte2FitMemorySize(750 * 4096, 1) + " used of " + ConvertUtils.byte2FitMemorySize(1000 * 4096, 1),
                text(tab.requireView(), R.id.file_textview3));
    }

    @Test
    public void withThePermissionTheScanFillsTheTilesAndTheBigFiles() {
        Fragment tab = fileTab(true);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.progress_bar).getVisibility());
        // Pictures are cam1 and cam2, 3000 + 1000 = 4000, and APKs is game.apk's 4000; readme.txt
        // counts under no tile.
        assertEquals(Arrays.asList("Apps " + size(9000), "Pictures " + size(4000), "Videos " + size(5000),
                "Music " + size(2000), "Documents " + size(700), "APKs " + size(4000)), tiles(tab));
        // Largest first: 5000, 4000, 3000, 2000, 1000, 700, with readme.txt's 100 bytes not
        // listed.
        assertEquals(Arrays.asList("movie.mp4", "game.apk", "cam1.jpg", "song.mp3", "cam2.jpg", "notes.pdf"),
                rows(tab.requireView().findViewById(R.id.big_file_rv), R.id.file_textview4));
        // Row 2 is cam1.jpg, whose owner package com.example.camera is installed with the label
        // Camera.
        assertEquals("From Camera", text(((RecyclerView) tab.requireView().findViewById(R.id.big_file_rv)).getChildAt(2), R.id.from));
    }

    @Test
    public void withThePermissionRefusedItSaysSoAndScansNothing() {
        Fragment tab = fileTab(false);
        // Answers the app's own permission request, under its request code, with a denial of both
        // storage permissions.
        int request = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        host.run(Duration.ofSeconds(1));
        assertEquals("Storage permission is needed to scan files", AppHost.toastText());
        assertEquals("Pictures " + size(0), tiles(tab).get(1));
        // With no scan, the Pictures tile keeps zero bytes and the progress bar stays shown.
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aTileListsItsFilesWhichCanBeSelectedOpenedAndDeleted() {
        Fragment tab = fileTab(true);
        Activity pictures = openTile(tab, 1);
        assertTrue(pictures instanceof FileActivity);
        // Two pictures of 4000 bytes are shown as 3.91KB, since 4000 / 1024 is about 3.906.
        assertEquals("2 files, 3.91KB in total", text(pictures.getWindow().getDecorView(), R.id.total_size));
        RecyclerView list = pictures.findViewById(R.id.fileRecyclerView);
        assertEquals(Arrays.asList("cam1.jpg", "cam2.jpg"), rows(list, R.id.filename));

        list.getChildAt(0).performClick();
        host.run(Duration.ofMillis(300));
        // No activity resolves the view intent yet, so the first click is expected to show this
        // toast.
        assertEquals("No app can open this file", AppHost.toastText());
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "com.example.gallery";
        viewer.activityInfo.name = "Viewer";
        // The viewer is registered for this exact intent, with cam1's id 1 in the file collection
        // and its MIME type, so the second click resolves.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("content://media/external/file/1"), "image/jpeg");
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(view, viewer);
        list.getChildAt(0).performClick();
        host.run(Duration.ofMillis(300));
        // The view intent is not for this app's own component, so AppHost records it in external
        // instead of starting it.
        assertEquals(Intent.ACTION_VIEW, host.external.get(host.external.size() - 1).getAction());

        list.getChildAt(1).findViewById(R.id.file_checkbox).performClick();
        host.run(Duration.ofMillis(300));
        // Only cam2 is checked: 1000 bytes.
        assertEquals("Clean up 1000.00B", ((TextView) pictures.findViewById(R.id.clean_btn)).getText().toString());
        CheckBox all = pictures.findViewById(R.id.file_checkbox);
        // The select-all box is marked pressed before the click, as a touch would leave it.
        all.setPressed(true);
        all.performClick();
        host.run(Duration.ofMillis(300));
        // Select-all checks both pictures: 4000 bytes, shown as 3.91KB.
        assertEquals("Clean up 3.91KB", ((TextView) pictures.findViewById(R.id.clean_btn)).getText().toString());

        pictures.findViewById(R.id.clean_btn).performClick();
        host.run(Duration.ofMillis(500));
        // The app asks for a confirmed delete of ids 1 and 2 in the images collection, and every
        // row stays until confirmDelete.
        assertEquals("[content://media/external/images/media/1, content://media/external/images/media/2]",
                MediaStoreProvider.toDelete().toString());
        MediaStoreProvider.confirmDelete(pictures);
        host.run(Duration.ofMillis(500));
        assertEquals(Arrays.asList("movie.mp4", "song.mp3", "notes.pdf", "game.apk", "readme.txt"), MediaStoreProvider.names());
        // The confirmed result leaves the screen with no files.
        assertEquals("0 files, 0.00B in total", text(pictures.getWindow().getDecorView(), R.id.total_size));
        pictures.findViewById(R.id.finish).performClick();
        host.run(Duration.ofMillis(500));
        // Back on the tab after finish, the Pictures tile and the big-file list no longer count
        // cam1 and cam2.
        assertEquals("Pictures " + size(0), tiles(tab).get(1));
        assertEquals(Arrays.asList("movie.mp4", "game.apk", "song.mp3", "notes.pdf"),
                rows(tab.requireView().findViewById(R.id.big_file_rv), R.id.file_textview4));
    }

    @Test
    public void theBigFileListDeletesTheCheckedFiles() {
        Fragment tab = fileTab(true);
        RecyclerView big = tab.requireView().findViewById(R.id.big_file_rv);
        big.getChildAt(0).findViewById(R.id.file_checkbox).performClick();
        // Rows 0 and 3 are movie.mp4 and song.mp3: 5000 + 2000 = 7000 bytes, shown as 6.84KB.
        big.getChildAt(3).findViewById(R.id.file_checkbox).performClick();
        host.run(Duration.ofMillis(300));
        TextView clean = tab.requireView().findViewById(R.id.clean_btn);
        assertEquals(View.VISIBLE, clean.getVisibility());
        assertEquals("Clean up 6.84KB", clean.getText().toString());
        clean.performClick();
        host.run(Duration.ofMillis(500));
        // Each URI names its file's own collection, video for id 3 and audio for id 4.
        assertEquals("[content://media/external/video/media/3, content://media/external/audio/media/4]",
                MediaStoreProvider.toDelete().toString());
        // The tab lives in the home screen, so the confirmation's result goes to main.
        MediaStoreProvider.confirmDelete(main);
        host.run(Duration.ofMillis(500));
        assertEquals(Arrays.asList("cam1.jpg", "cam2.jpg", "notes.pdf", "game.apk", "readme.txt"), MediaStoreProvider.names());
        assertEquals(Arrays.asList("game.apk", "cam1.jpg", "cam2.jpg", "notes.pdf"), rows(big, R.id.file_textview4));
        assertEquals(Arrays.asList("Videos " + size(0), "Music " + size(0)), tiles(tab).subList(2, 4));
        // With nothing left checked, the clean button is hidden again.
        assertEquals(View.GONE, clean.getVisibility());
    }

    @Test
    public void appManagementListsTheAppsOpensTheirDetailsAndUninstallsTheCheckedOnes() {
        Fragment tab = fileTab(true);
        Activity apps = openTile(tab, 0);
        assertTrue(apps instanceof AppManagementActivity);
        RecyclerView list = apps.findViewById(R.id.rv);
        List<String> names = AppHost.texts(apps);
        // Only the installed apps without FLAG_SYSTEM are expected in the list.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Camera", "Notes")) && !names.contains("System"));

        list.getChildAt(0).performClick();
        host.run(Duration.ofMillis(200));
        // A row click opens the system's details screen for the app, which AppHost records as an
        // external intent.
        Intent details = host.external.get(host.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());

        list.getChildAt(0).findViewById(R.id.file_checkbox).performClick();
        list.getChildAt(1).findViewById(R.id.file_checkbox).performClick();
        host.run(Duration.ofMillis(200));
        // Both apps checked: 6000 + 3000 = 9000 bytes, shown as 8.79KB.
        assertEquals("Uninstall (8.79KB)", ((TextView) apps.findViewById(R.id.clean_btn)).getText().toString());
        apps.findViewById(R.id.clean_btn).performClick();
        host.run(Duration.ofMillis(200));
        Intent first = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DELETE, first.getAction());
        // Uninstalls go one at a time. The OK result for the first drops its row, and a second
        // ACTION_DELETE follows for another package.
        shadowOf(apps).receiveResult(first, Activity.RESULT_OK, null);
        host.run(Duration.ofMillis(200));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        Intent second = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DELETE, second.getAction());
        assertTrue(!first.getData().equals(second.getData()));
        // A cancelled uninstall keeps its app in the list.
        shadowOf(apps).receiveResult(second, Activity.RESULT_CANCELED, null);
        host.run(Duration.ofMillis(200));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void anAppListRecreatedDuringAnUninstallTakesItsResult() {
        Activity apps = openTile(fileTab(true), 0);
        ((RecyclerView) apps.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.file_checkbox).performClick();
        host.run(Duration.ofMillis(200));
        apps.findViewById(R.id.clean_btn).performClick();
        host.run(Duration.ofMillis(200));
        Intent uninstall = host.external.get(host.external.size() - 1);
        // The list screen is recreated while the uninstall is pending, so the result goes to the
        // new instance.
        Activity again = host.recreate();
        host.run(Duration.ofMillis(500));
        shadowOf(again).receiveResult(uninstall, Activity.RESULT_OK, null);
        host.run(Duration.ofMillis(200));
        // The recreated list is expected to hold both apps after the OK result.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rv)).getAdapter()).getData().size());
    }
}
