/*
 * Feeds seven rows through the MediaStore provider and checks how FileManager's query sorts them.
 * Each category list and the combined list are expected largest first, and the image total is
 * expected to be the sum of its rows. Removing a file is then expected to shrink its own list and
 * total and leave the other categories alone.
 */
package com.solnelia.file.manager;

import static org.junit.Assert.assertEquals;

import com.solnelia.cleaner.AppHost;
import com.solnelia.file.MediaStoreProvider;
import com.solnelia.file.bean.FileInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** FileManager's sorting of MediaStore rows into categories, and its totals after a delete. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Rule
    public final AppHost host = new AppHost();

    private static List<String> names(List<FileInfo> files) {
        List<String> names = new ArrayList<>();
        for (FileInfo file : files) {
            names.add(file.getFileName());
        }
        return names;
    }

    @Test
    public void rowsGoToTheirCategoriesLargestFirstAndADeleteComesOffItsTotal() {
        MediaStoreProvider.install();
        // Images total 10 + 30 = 40 bytes. data.bin, with an octet-stream type, is expected in no
        // list.
        MediaStoreProvider.add("small.jpg", "image/jpeg", 1, 10, null);
        MediaStoreProvider.add("big.jpg", "image/jpeg", 1, 30, null);
        MediaStoreProvider.add("clip.mp4", "video/mp4", 3, 20, null);
        MediaStoreProvider.add("tune.mp3", "audio/mpeg", 2, 5, null);
        MediaStoreProvider.add("paper.pdf", "application/pdf", 6, 7, null);
        MediaStoreProvider.add("app.apk", "application/vnd.android.package-archive", 0, 40, null);
        MediaStoreProvider.add("data.bin", "application/octet-stream", 0, 99, null);
        FileManager files = FileManager.getInstance();
        List<FileInfo> emitted = new ArrayList<>();
        // The observable is expected to emit one FileInfo per row, seven here, data.bin included.
        files.fileQueryObservable().subscribe(emitted::add);
        host.run(Duration.ofMillis(500));

        assertEquals(7, emitted.size());
        assertEquals("[big.jpg, small.jpg]", names(files.mImageFileList).toString());
        assertEquals("[clip.mp4]", names(files.mVideoFileList).toString());
        assertEquals("[tune.mp3]", names(files.mAudioFileList).toString());
        assertEquals("[paper.pdf]", names(files.mDocFileList).toString());
        assertEquals("[app.apk]", names(files.mApkFileList).toString());
        // Largest first by size: 40, 30, 20, 10, 7, 5, with data.bin's 99 left out.
        assertEquals("[app.apk, big.jpg, clip.mp4, small.jpg, paper.pdf, tune.mp3]", names(files.mAllFileList).toString());
        assertEquals(40, files.imageSize);

        FileInfo big = files.mImageFileList.get(0);
        files.removeFile(big);
        assertEquals("[small.jpg]", names(files.mImageFileList).toString());
        // The 30 bytes of big.jpg come off the image total of 40, leaving 10.
        assertEquals(10, files.imageSize);
        // 0 is expected for the last image, whose 10 bytes are the whole image total left.
        assertEquals(0, files.updateSizeOnDeletedFile(files.mImageFileList.get(0)));
        assertEquals(40, files.apkSize);
    }
}
