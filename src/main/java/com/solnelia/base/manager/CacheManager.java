/*
 * Measures and deletes the cache folders of installed apps, emitting the results through RxJava on
 * an io thread and delivering them on the main thread. Below Android 11 it walks the installed
 * non-system apps and sizes each package's cache path on primary storage as plain files. From
 * Android 11 on, it goes through the Storage Access Framework tree for primary Android/data, which
 * needs a user grant on that tree; isDataGrant checks for that grant. This branch lists each
 * package folder, finds the child folder named cache, and sums its file sizes recursively.
 * deleteCache then removes the selected entries by file path or by document URI, matching how they
 * were found.
 */
package com.solnelia.base.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.base.bean.AppInfo;
import com.solnelia.base.bean.DocumentData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * App缓存清理类
 */
public class CacheManager {
    private Context mContext;

    /**
     * Authority of the system external storage documents provider; combined with the document ids
     * below, it builds SAF URIs on primary storage.
     */
    private final String EXTERNAL_STORAGE_PROVIDER_AUTHORITY = "com.android.externalstorage.documents";
    private final String ANDROID_DOCUMENT_ID = "primary:Android";
    private final String ANDROID_DATA_DOCUMENT_ID = "primary:Android/data";

    /**
     * Returns the lazily created shared instance; the holder class is loaded on the first call,
     * and the JVM runs its initializer only once, even with concurrent first calls.
     */
    public static CacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Public, so callers can create extra instances besides the holder's; each one takes its
     * context from Utils.getContext().
     */
    public CacheManager() {
        mContext = Utils.getContext();
    }

    //android整合数据uri
    private final Uri androidDataTreeUri = DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_PROVIDER_AUTHORITY, ANDROID_DATA_DOCUMENT_ID);
    /**
     * Children listing of the Android/data tree, which getAndroidDataUri queries to list one
     * folder per package. Field initializers run before the constructor body, so these URIs do not
     * depend on mContext.
     */
    private final Uri androidChildDataTreeUri = DocumentsContract.buildChildDocumentsUriUsingTree(androidDataTreeUri, ANDROID_DATA_DOCUMENT_ID);
    /**
     * Filled with a package name for the pre-R branch; for example, package a.b gives
     * /storage/emulated/0/Android/data/a.b/cache.
     */
    private final String CACHE_PATH = "/storage/emulated/0/Android/data/%s/cache";

    private static class SingletonHolder {
        private static final CacheManager INSTANCE = new CacheManager();
    }

    /**
     * 请求app的读写权限
     *
     * @param activity    当前activity
     * @param requestCode 请求码
     */
    public void requestForManageAllFilePermission(Activity activity, int requestCode) {
        // Opens the system page for the all-files access setting of this package; the outcome
        // returns to the activity's onActivityResult with requestCode.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    public boolean isHaveAllManagePermission() {
        // Environment.isExternalStorageManager exists only from API 30, so callers must check the
        // SDK version before calling this.
        return Environment.isExternalStorageManager();
    }

    /**
     * 请求Data目录读写权限
     *
     * @param activity    当前activity
     * @param requestCode 请求码
     */
    public void startForDataPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The persistable and prefix flags let the chosen tree and its descendants stay reachable,
        // but the grant lasts across restarts only if the result URI's permission is taken with
        // takePersistableUriPermission.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI asks the folder picker to open at Android/data so that the user can
        // select that folder directly.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentFile.fromTreeUri(activity, androidDataTreeUri).getUri());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the same intent as startForDataPermission without starting it; the initial-folder
     * hint is left out when DocumentFile cannot wrap the tree URI.
     */
    public Intent getStartForDataIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, androidDataTreeUri);
        if (documentFile != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentFile.getUri());
        }
        return intent;
    }

    /**
     * 是否允许读写data目录权限
     *
     * @param context 上下文
     * @return 结果
     */
    public boolean isDataGrant(Context context) {
        // Only an exact match with the Android/data tree URI counts; a grant on a parent or child
        // folder returns false, and so does a grant that lacks read or write.
        List<UriPermission> uriPermissionList = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission uriPermission : uriPermissionList) {
            if (uriPermission.getUri().equals(androidDataTreeUri)) {
                if (uriPermission.isWritePermission() && uriPermission.isReadPermission()) {
                    return true;
                }
            }
        }
        return false;
    }

    private HashMap<String, Uri> getAndroidDataUri() {
        // Keys are folder display names under Android/data, which are later used as package names;
        // values are child-listing URIs for each folder.
        HashMap<String, Uri> androidDataPathUriMap = new HashMap<>();
        ContentResolver contentResolver = mContext.getContentResolver();
        Cursor cursor = contentResolver.query(androidChildDataTreeUri, new String[]{
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_MIME_TYPE},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                String documentId = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                String mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                // Only directories are kept, so plain files directly under Android/data are
                // skipped.
                if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                    // Built from the children URI and the folder's document id, so a later query
                    // on it returns that folder's contents.
                    Uri uri = DocumentsContract.buildChildDocumentsUriUsingTree(androidChildDataTreeUri, documentId);
                    androidDataPathUriMap.put(displayName, uri);
                }
            }

            cursor.close();
        }
        return androidDataPathUriMap;
    }

    /**
     * Returns the listing URI of the child folder named cache, matched case-insensitively, or null
     * when the package folder has none; if several rows match, the last one in cursor order wins.
     */
    private Uri getAndroidDataCacheUri(Uri rootPathUri) {
        Uri uri = null;
        ContentResolver contentResolver = mContext.getContentResolver();
        Cursor cursor = contentResolver.query(rootPathUri, new String[]{
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_MIME_TYPE},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                String documentId = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                String mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                    if ("cache".equalsIgnoreCase(displayName)) {
                        uri = DocumentsContract.buildChildDocumentsUriUsingTree(rootPathUri, documentId);
                    }
                }
            }
            cursor.close();
        }
        return uri;
    }

    /**
     * Walks the tree depth first and flattens every file in nested folders into one list; folders
     * are not added, and each entry keeps the listing URI it came from rather than its own
     * document URI.
     */
    private List<DocumentData> scanFile(Uri rootPathUri) {
        ContentResolver contentResolver = mContext.getContentResolver();
        List<DocumentData> fileList = new ArrayList<>();
        Cursor cursor = contentResolver.query(rootPathUri, new String[]{
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_MIME_TYPE,
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_SIZE,
                        DocumentsContract.Document.COLUMN_LAST_MODIFIED},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                String documentId = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                long size = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE));
                long lastModify = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED));
                if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                    Uri newCacheUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootPathUri, documentId);
                    List<DocumentData> childList = scanFile(newCacheUri);
                    fileList.addAll(childList);
                } else {
                    fileList.add(new DocumentData(documentId, displayName,  mimeType, size, lastModify, rootPathUri));
                }
            }
            cursor.close();
        }
        return fileList;
    }

    /**
     * Sums COLUMN_SIZE over all files below rootPathUri and recurses into folders, which add
     * nothing themselves; for example, a 300-byte file plus a subfolder holding a 200-byte file
     * gives 500.
     */
    private long scanFileForSize(Uri rootPathUri) {
        ContentResolver contentResolver = mContext.getContentResolver();
        long fileSize = 0;
        Cursor cursor = contentResolver.query(rootPathUri, new String[]{
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_MIME_TYPE,
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_SIZE},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                String documentId = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                long size = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE));
                if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                    Uri newCacheUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootPathUri, documentId);
                    fileSize += scanFileForSize(newCacheUri);
                } else {
                    fileSize += size;
                }
            }
            cursor.close();
        }
        return fileSize;
    }

    private boolean deleteCurDocument(Uri documentUri) {
        try {
            // A failure is logged and returns false.
            return DocumentsContract.deleteDocument(mContext.getContentResolver(), documentUri);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public Observable<AppInfo> getAppCacheInfoObservable() {
        Observable<AppInfo> observable = null;
        // Build.VERSION_CODES.R is Android 11; below it, app cache folders are read as plain
        // files.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            observable = Observable.create(emitter -> {
                List<AppUtils.AppInfo> apps = AppUtils.getAppsInfo();
                for (AppUtils.AppInfo appInfo : apps) {
                    // System apps are skipped, and so is any app whose cache length is 0 or less,
                    // so only non-empty caches of user apps are emitted.
                    if (appInfo.isSystem()) continue;
                    String cachePath = StringUtils.format(CACHE_PATH, appInfo.getPackageName());
                    long fileLength = FileUtils.getLength(cachePath);
                    if (fileLength <= 0) continue;
                    emitter.onNext(new AppInfo(fileLength, appInfo.getIcon(), appInfo.getName(), appInfo.getPackageName(), cachePath));
                }
                emitter.onComplete();
            });
        } else {
            observable = Observable.create(emitter -> {
                // For each package folder this runs one query to find its cache child and then a
                // full recursive size walk, all on the io thread.
                HashMap<String, Uri> androidUriMap = getAndroidDataUri();
                for (String path : androidUriMap.keySet()) {
                    Uri cacheUri = getAndroidDataCacheUri(androidUriMap.get(path));
                    if (cacheUri != null) {
                        long fileLength = scanFileForSize(cacheUri);
                        // Zero-size caches are dropped here, matching the <= 0 rule of the pre-R
                        // branch.
                        if (fileLength == 0) continue;
                        emitter.onNext(new AppInfo(fileLength, AppUtils.getAppIcon(path), AppUtils.getAppName(path), path,
                                cacheUri));
                    }
                }
                emitter.onComplete();
            });
        }
        // The 5000 ms limit covers the wait for the first item and each gap between items, not the
        // whole scan; on expiry the stream completes instead of failing, so subscribers keep
        // whatever arrived. Work runs on the io scheduler, and results arrive on the main thread.
        return observable.timeout(5000, TimeUnit.MILLISECONDS, Observer::onComplete)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Long> deleteCache(List<AppInfo> selectedInfoList, boolean isR) {
        return Observable.create((ObservableEmitter<Long> emitter) -> {
            for (AppInfo appInfo : selectedInfoList) {
                // An entry named exactly "other" is never deleted and emits nothing.
                if ("other".equals(appInfo.getName())) continue;
                // When isR is true, the document at the item's URI is deleted. Otherwise the cache
                // path is deleted from the file system.
                boolean deleted;
                if (isR) {
                    deleted = deleteCurDocument(appInfo.getUri());
                } else {
                    deleted = FileUtils.delete(appInfo.getCachePath());
                }
                // Emits this app's size rather than a running total, and only when the deletion
                // succeeded.
                if (deleted) emitter.onNext(appInfo.getCacheSize());
                // Pauses 100 ms after each entry on the io thread, so deleting n entries takes at
                // least n × 100 ms; for example, 20 apps take at least 2 seconds.
                SystemClock.sleep(100);
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
