/*
 * Feeds a storage overview screen. getStorageInfo turns internal storage totals into a percentage
 * and a used-of-total label. fileQuery sums sizes per category into storageTypeList from two
 * independent streams, one over the media query and one over installed packages. When the media
 * stream completes, fileQuery copies at most six files from FileManager's shared mAllFileList into
 * adapter and then clears that list. updateBtn reads deleteList, which callers change, to set the
 * clean button and keep one spacer footer on adapter.
 */
package com.solnelia.file.viewmodel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.MediaStore.Files.FileColumns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.file.BR;
import com.solnelia.file.R;
import com.solnelia.file.adapter.BigFileAdapter;
import com.solnelia.file.bean.FileInfo;
import com.solnelia.file.bean.StorageType;
import com.solnelia.file.manager.FileManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FileManageViewModel extends BaseViewModel<BaseModel> {
    public final ObservableList<StorageType> storageTypeList = new ObservableArrayList<>();
    public final ItemBinding<StorageType> storageItemBinding = ItemBinding.of(BR.bean, R.layout.file_storage_type_item);

    /**
     * Assigned from outside. fileQuery's completion step and updateBtn both call it, so it must be
     * set before either runs.
     */
    public BigFileAdapter adapter;
    public final List<FileInfo> bigFileList = new ArrayList<>();
    /**
     * Files picked for deletion. Callers change it and then call updateBtn to refresh the button.
     */
    public final List<FileInfo> deleteList = new ArrayList<>();

    /**
     * Percentage of internal storage in use, from 0 to 100. It is posted with postValue, so
     * getStorageInfo may run off the main thread.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public ObservableField<String> storageInfo = new ObservableField<>(StringUtils.getString(R.string.file_storage_use, "0MB", "0MB"));
    public ObservableField<String> cleanBtnStr = new ObservableField<>();
    public ObservableInt cleanBtnVisibility = new ObservableInt(View.GONE);
    public ObservableInt scanVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt scanProgress = new ObservableInt(0);

    public FileManageViewModel(@NonNull Application application) {
        super(application);
    }

    public void getStorageInfo() {
        long internalTotalSize = SDCardUtils.getInternalTotalSize();
        long internalAvailableSize = SDCardUtils.getInternalAvailableSize();
        // Example: a 64 GB total with 16 GB available gives 48 GB used and a progress of 75. A
        // zero total gives NaN, which the int cast turns into 0.
        long use = internalTotalSize - internalAvailableSize;
        progress.postValue((int) (use * 100.0 / internalTotalSize));

        storageInfo.set(StringUtils.getString(R.string.file_storage_use, ConvertUtils.byte2FitMemorySize(use, 1), ConvertUtils.byte2FitMemorySize(internalTotalSize, 1)));
    }

    /**
     * Requires storageTypeList to hold at least six entries and adapter to be set before the query
     * completes. Each entry is indexed by its FileManager type: TYPE_APP takes installed app sizes,
     * the media types below take their own, and TYPE_APK takes APK files.
     */
    public void fileQuery() {
        // Images, video, audio and documents add to the slot of their type.
        FileManager.getInstance().fileQueryObservable().subscribe(fileInfo -> {
            switch (fileInfo.getMediaType()) {
                case FileColumns.MEDIA_TYPE_IMAGE:
                    storageTypeList.get(FileManager.TYPE_IMAGE).addSize(fileInfo.getSize());
                    break;
                case FileColumns.MEDIA_TYPE_VIDEO:
                    storageTypeList.get(FileManager.TYPE_VIDEO).addSize(fileInfo.getSize());
                    break;
                case FileColumns.MEDIA_TYPE_AUDIO:
                    storageTypeList.get(FileManager.TYPE_MUSIC).addSize(fileInfo.getSize());
                    break;
                case FileColumns.MEDIA_TYPE_DOCUMENT:
                    storageTypeList.get(FileManager.TYPE_DOC).addSize(fileInfo.getSize());
                    break;
                default:
                    // Any other media type counts only when its MIME type is the APK type; every
                    // other file adds to no category.
                    if ("application/vnd.android.package-archive".equals(fileInfo.getMineType())) {
                        storageTypeList.get(FileManager.TYPE_APK).addSize(fileInfo.getSize());
                    }
                    break;
            }
        }, Throwable::printStackTrace, () -> {
            // Runs only if the media stream completes without error. It takes the first six
            // entries of the shared list in iteration order, or fewer if the list is shorter.
            int i = 0;
            for (FileInfo fileInfo : FileManager.getInstance().mAllFileList) {
                if (i >= 6) {
                    break;
                }
                adapter.addData(fileInfo);
                i++;
            }
            // Clears the whole shared list, including any entries past the sixth that were never
            // shown.
            FileManager.getInstance().mAllFileList.clear();
        });

        // Listing packages and reading file lengths run on the io scheduler, and each size is
        // delivered on the main thread, where storageTypeList is updated. This stream is not
        // ordered against the media query.
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            List<PackageInfo> installedPackages = getApplication().getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : installedPackages) {
                // 过滤系统应用
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !packageInfo.packageName.equals(AppUtils.getAppPackageName())) {
                    // An app's size here is only the length of the file at its sourceDir.
                    emitter.onNext(new File(packageInfo.applicationInfo.sourceDir).length());
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            storageTypeList.get(FileManager.TYPE_APP).addSize(aLong);
        });
    }

    public void updateBtn() {
        // Example: selected files of 1,048,576 and 524,288 bytes sum to 1,572,864 bytes, shown as
        // about 1.5 MB with two decimals.
        long sumSize = 0;
        for (FileInfo fileInfo : deleteList) {
            sumSize += fileInfo.getSize();
        }
        cleanBtnStr.set(StringUtils.getString(R.string.file_clean_up_s, ConvertUtils.byte2FitMemorySize(sumSize, 2)));
        // With nothing selected, the button hides and the footer is removed. Otherwise the button
        // shows and one 90dp blank footer is kept, and the hasFooterLayout checks prevent
        // duplicates.
        if (deleteList.isEmpty()) {
            cleanBtnVisibility.set(View.GONE);
            if (adapter.hasFooterLayout()) {
                adapter.removeAllFooterView();
            }
        } else {
            cleanBtnVisibility.set(View.VISIBLE);
            if (!adapter.hasFooterLayout()) {
                View view = new View(getApplication());
                view.setMinimumHeight(ConvertUtils.dp2px(90));
                adapter.addFooterView(view);
            }
        }
    }

}
