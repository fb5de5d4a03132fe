/*
 * Queries MediaStore's external Files collection on an IO thread and turns each row into a
 * FileInfo. Each file is sorted into a per-category list with a running byte total, and every list
 * is then ordered by size, largest first. Each FileInfo is emitted as it is read and completion
 * follows on the main thread, so the lists are fully sorted, and mAllFileList filled, only by the
 * time onComplete arrives. removeFile and updateSizeOnDeletedFile take a deleted file back out of
 * the lists and the totals. All of this state lives in one shared instance.
 */
package com.solnelia.file.manager;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.solnelia.file.bean.FileInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import me.goldze.mvvmhabit.utils.Utils;

public class FileManager {
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that happen once even across threads.
     */
    private static class SingletonHolder {
        private static final FileManager INSTANCE = new FileManager();
    }
    public static FileManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    /**
     * updateFileList stores these codes through setType; getUri(int, String) and
     * updateSizeOnDeletedFile read them back. updateFileList never assigns TYPE_APP.
     */
    public static final int TYPE_APP = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_DOC = 4;
    public static final int TYPE_APK = 5;

    public ObservableList<FileInfo> mVideoFileList = new ObservableArrayList<>();
    public ObservableList<FileInfo> mAudioFileList = new ObservableArrayList<>();
    public ObservableList<FileInfo> mImageFileList = new ObservableArrayList<>();
    public ObservableList<FileInfo> mDocFileList = new ObservableArrayList<>();
    public ObservableList<FileInfo> mApkFileList = new ObservableArrayList<>();
    /**
     * Filled only by sort, from the five category lists.
     */
    public ObservableList<FileInfo> mAllFileList = new ObservableArrayList<>();

    /**
     * Byte totals per category; updateFileList adds to them and updateSizeOnDeletedFile subtracts.
     */
    public long imageSize;
    public long videoSize;
    public long audioSize;
    public long docSize;
    public long apkSize;
    
    /**
     * Taken once, when the singleton is built.
     */
    Context mContext = Utils.getContext();
    public Uri getUri() {
        // The Files collection covers every media type, so one query sees images, audio, video,
        // documents and other files together.
        return MediaStore.Files.getContentUri("external");
    }

    /**
     * Column order here does not matter, because query looks up each index by name.
     */
    private String[] getProjection() {
        return new String[] {
                FileColumns.MIME_TYPE,
                FileColumns.MEDIA_TYPE,
                FileColumns.DISPLAY_NAME,
                FileColumns.SIZE,
                FileColumns.OWNER_PACKAGE_NAME,
                FileColumns.DATE_MODIFIED,
                FileColumns.DATA,
                FileColumns._ID
        };
    }

    String getSelection() {
        // Null selection and sort order ask for every row in the provider's default order; size
        // ordering is applied later by sort.
        return null;
    }

    String getSortOrder() {
        return null;
    }

    private void query(ObservableEmitter<FileInfo> emitter) {
        try (final Cursor cursor = mContext.getContentResolver().query(getUri(), getProjection(),
                getSelection(), null, getSortOrder())) {
            // An empty result emits nothing, but fileQueryObservable still runs sort and
            // onComplete afterwards.
            if (!cursor.moveToFirst()) {
                return;
            }

            int mimeTypeIndex = cursor.getColumnIndex(FileColumns.MIME_TYPE);
            int mediaTypeIndex = cursor.getColumnIndex(FileColumns.MEDIA_TYPE);
            int displayNameIndex = cursor.getColumnIndex(FileColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(FileColumns.SIZE);
            int ownerPackageIndex = cursor.getColumnIndex(FileColumns.OWNER_PACKAGE_NAME);
            int dateModifiedIndex = cursor.getColumnIndex(FileColumns.DATE_MODIFIED);
            int dataIndex = cursor.getColumnIndex(FileColumns.DATA);
            int idIndex = cursor.getColumnIndex(FileColumns._ID);

            do {
                String mimeType = cursor.getString(mimeTypeIndex);
                int mediaType = cursor.getInt(mediaTypeIndex);
                String displayName = cursor.getString(displayNameIndex);
                long size = cursor.getLong(sizeIndex);
                long dateModified = cursor.getLong(dateModifiedIndex);
                String ownerPackageName = cursor.getString(ownerPackageIndex);
                String data = cursor.getString(dataIndex);
                String id = cursor.getString(idIndex);

                // DATA holds the file's path and is stored separately through setFilePath.
                FileInfo fileInfo = new FileInfo(id, displayName, ownerPackageName, mimeType,
                        size, mediaType, dateModified);
                fileInfo.setFilePath(data);

                // Categorising before onNext means subscribers already see the type code set on
                // each emitted item.
                updateFileList(fileInfo);

                emitter.onNext(fileInfo);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // Any failure, including a null cursor, is printed and swallowed here, so the stream
            // still completes normally with whatever was read so far.
            e.printStackTrace();
        }
    }

    private void updateFileList(FileInfo fileInfo) {
        // MEDIA_TYPE picks the category. Rows with another media type are kept only if their MIME
        // type marks an APK. Any other row is in no list and no total but is still emitted by
        // query.
        switch (fileInfo.getMediaType()) {
            case FileColumns.MEDIA_TYPE_IMAGE:
                fileInfo.setType(TYPE_IMAGE);
                mImageFileList.add(fileInfo);
                imageSize += fileInfo.getSize();
                break;
            case FileColumns.MEDIA_TYPE_VIDEO:
                fileInfo.setType(TYPE_VIDEO);
                mVideoFileList.add(fileInfo);
                videoSize += fileInfo.getSize();
                break;
            case FileColumns.MEDIA_TYPE_AUDIO:
                fileInfo.setType(TYPE_MUSIC);
                mAudioFileList.add(fileInfo);
                audioSize += fileInfo.getSize();
                break;
            case FileColumns.MEDIA_TYPE_DOCUMENT:
                fileInfo.setType(TYPE_DOC);
                mDocFileList.add(fileInfo);
                docSize += fileInfo.getSize();
                break;
            default:
                if ("application/vnd.android.package-archive".equals(fileInfo.getMineType())) {
                    fileInfo.setType(TYPE_APK);
                    mApkFileList.add(fileInfo);
                    apkSize += fileInfo.getSize();
                }
                break;
        }
    }

    /**
     * Lists are merged before sorting, so mAllFileList holds every categorised file. Each
     * comparator flips its arguments to sort largest first: sizes 10, 300 and 50 come out as 300,
     * 50, 10. Collections.sort is stable, so equal sizes keep their merge order of image, audio,
     * video, doc, apk.
     */
    private void sort() {
        mAllFileList.addAll(mImageFileList);
        mAllFileList.addAll(mAudioFileList);
        mAllFileList.addAll(mVideoFileList);
        mAllFileList.addAll(mDocFileList);
        mAllFileList.addAll(mApkFileList);
        Collections.sort(mAllFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
        Collections.sort(mImageFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
        Collections.sort(mAudioFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
        Collections.sort(mVideoFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
        Collections.sort(mDocFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
        Collections.sort(mApkFileList, (o1, o2) -> {
            return Long.compare(o2.getSize(), o1.getSize());
        });
    }

    public Observable<FileInfo> fileQueryObservable() {
        // The lambda runs once per subscription on Schedulers.io, and sort runs only after query
        // has read every row; items and completion are delivered on the Android main thread.
        return Observable.<FileInfo>create(emitter -> {
            query(emitter);
            sort();
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks the per-type MediaStore collection and appends the id as a path segment: TYPE_IMAGE
     * with id "42" gives the external Images collection URI ending in "/42". Documents, APKs,
     * TYPE_APP and unknown codes fall back to the Files collection.
     */
    public static Uri getUri(int type, String id) {
        Uri uri = null;
        switch (type) {
            case TYPE_IMAGE:
                uri = Uri.withAppendedPath(MediaStore.Images.Media.getContentUri("external"), id);
                break;
            case TYPE_MUSIC:
                uri = Uri.withAppendedPath(MediaStore.Audio.Media.getContentUri("external"), id);
                break;
            case TYPE_VIDEO:
                uri = Uri.withAppendedPath(MediaStore.Video.Media.getContentUri("external"), id);
                break;
            case TYPE_APP:
            case TYPE_APK:
            case TYPE_DOC:
            default:
                uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
                break;
        }
        return uri;
    }

    public long updateSizeOnDeletedFile(FileInfo fileInfo) {
        long size = 0;
        // Returns the new total for the file's type and stores it back. With imageSize 5000 and a
        // 1200-byte image, the result is 3800. TYPE_APP and unknown codes change nothing and
        // return 0.
        switch (fileInfo.getType()) {
            case TYPE_APK:
                size = apkSize - fileInfo.getSize();
                apkSize = size;
                break;
            case TYPE_IMAGE:
                size = imageSize - fileInfo.getSize();
                imageSize = size;
                break;
            case TYPE_MUSIC:
                size = audioSize - fileInfo.getSize();
                audioSize = size;
                break;
            case TYPE_VIDEO:
                size = videoSize - fileInfo.getSize();
                videoSize = size;
                break;
            case TYPE_DOC:
                size = docSize - fileInfo.getSize();
                docSize = size;
                break;
            default:
                break;
        }
        return size;
    }

    /**
     * The file is removed from every category list and the combined list; remove does nothing on
     * lists that lack it, then its size comes off the total for its type.
     */
    public void removeFile(FileInfo fileInfo) {
        mAllFileList.remove(fileInfo);
        mImageFileList.remove(fileInfo);
        mVideoFileList.remove(fileInfo);
        mAudioFileList.remove(fileInfo);
        mDocFileList.remove(fileInfo);
        mApkFileList.remove(fileInfo);
        // The new per-type total is not used here; it remains readable through the matching size
        // field.
        updateSizeOnDeletedFile(fileInfo);
    }
}
