/*
 * Shows one category of scanned files (images, video, audio, documents or APKs) from FileManager's
 * lists and deletes the ones the user checks. The selection lives in viewModel.deleteList.
 * viewModel.check carries "every row is checked" and also drives the select-all checkbox. On
 * Android 11 and later, without all-files access, deletion goes through a MediaStore delete
 * request confirmed by the user. Otherwise rows are deleted directly. Every removal passes through
 * deletedFile, which updates the adapter, FileManager's totals and the size label, and posts a
 * DeletedFileEvent on RxBus. Application.needRestart is false while the screen is open and is set
 * true when it is left.
 */
package com.solnelia.file.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.solnelia.base.base.Application;
import com.solnelia.file.BR;
import com.solnelia.file.R;
import com.solnelia.file.adapter.FileRecyclerViewAdapter;
import com.solnelia.file.bean.FileInfo;
import com.solnelia.file.databinding.ActivityFileBinding;
import com.solnelia.file.event.DeletedFileEvent;
import com.solnelia.file.manager.FileManager;
import com.solnelia.file.viewmodel.FileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

public class FileActivity extends BaseActivity<ActivityFileBinding, FileViewModel> {
    /**
     * File category from the launching intent; it picks the list in initData and builds the
     * MediaStore URIs for the delete request.
     */
    int type;
    private ActivityResultLauncher<IntentSenderRequest> launcher;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // A missing extra gives TYPE_APP, which falls to the empty list in initData.
        type = getIntent().getIntExtra("type", FileManager.TYPE_APP);
    }

    @Override
    public void initData() {
        // Cleared on open and restored only when onBackPressed actually leaves the screen.
        Application.needRestart = false;
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        binding.finish.setOnClickListener(v -> onBackPressed());

        // Each case shows its FileManager list with that list's count and precomputed byte total.
        // For example, 12 images totalling 3,145,728 bytes give 12 files and about 3.00MB.
        switch (type) {
            case FileManager.TYPE_IMAGE:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, FileManager.getInstance().mImageFileList);
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, FileManager.getInstance().mImageFileList.size(), ConvertUtils.byte2FitMemorySize(FileManager.getInstance().imageSize, 2)));
                break;
            case FileManager.TYPE_VIDEO:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, FileManager.getInstance().mVideoFileList);
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, FileManager.getInstance().mVideoFileList.size(), ConvertUtils.byte2FitMemorySize(FileManager.getInstance().videoSize, 2)));
                break;
            case FileManager.TYPE_MUSIC:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, FileManager.getInstance().mAudioFileList);
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, FileManager.getInstance().mAudioFileList.size(), ConvertUtils.byte2FitMemorySize(FileManager.getInstance().audioSize, 2)));
                break;
            case FileManager.TYPE_DOC:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, FileManager.getInstance().mDocFileList);
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, FileManager.getInstance().mDocFileList.size(), ConvertUtils.byte2FitMemorySize(FileManager.getInstance().docSize, 2)));
                break;
            case FileManager.TYPE_APK:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, FileManager.getInstance().mApkFileList);
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, FileManager.getInstance().mApkFileList.size(), ConvertUtils.byte2FitMemorySize(FileManager.getInstance().apkSize, 2)));
                break;
            default:
                viewModel.adapter = new FileRecyclerViewAdapter(R.layout.file_layout_file_item, new ArrayList<>());
                binding.totalSize.setText(getString(R.string.file_s_files_s_total, 0, ConvertUtils.byte2FitMemorySize(0, 2)));
                break;
        }
        binding.fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fileRecyclerView.setAdapter(viewModel.adapter);
        binding.fileRecyclerView.setRecycledViewPool(null);

        viewModel.adapter.setEmptyView(getLayoutInflater().inflate(R.layout.file_empty_layout, null));

        viewModel.adapter.addChildClickViewIds(R.id.layout, R.id.file_checkbox);

        viewModel.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.file_checkbox) {
                if (viewModel.adapter.getItem(position).isCheck().get()) {
                    viewModel.deleteList.add(viewModel.adapter.getItem(position));
                } else {
                    viewModel.deleteList.remove(viewModel.adapter.getItem(position));
                }
                // Posts true only when every row is selected; for example, 5 rows with 5 checked
                // give true and 4 give false, which syncs the select-all box.
                viewModel.check.postValue(viewModel.adapter.getData().size() == viewModel.deleteList.size());
            } else if (view.getId() == R.id.layout) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(FileManager.getUri(0, viewModel.adapter.getItem(position).getId()), viewModel.adapter.getItem(position).getMineType());

                // resolveActivity is checked first so a MIME type with no handler shows a toast
                // instead of failing in startActivity.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(R.string.file_no_open);
                }
            }
        });

        // The system performs the deletion when the user confirms, so on RESULT_OK every requested
        // item is only removed from the screen. On cancel, the selection is kept unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), o -> {
            if (o.getResultCode() == Activity.RESULT_OK) {
                for (FileInfo fileInfo : viewModel.deleteList) {
                    deletedFile(fileInfo);
                }
                viewModel.deleteList.clear();
                viewModel.updateBtn();
            }
        });
        // Sets the button state for the initial empty selection.
        viewModel.updateBtn();
    }

    private void deletedFile(FileInfo fileInfo) {
        viewModel.adapter.remove(fileInfo);
        // FileManager returns the category's new total after subtracting this file, and that total
        // feeds the label together with the remaining row count.
        long size = FileManager.getInstance().updateSizeOnDeletedFile(fileInfo);
        binding.totalSize.setText(getString(R.string.file_s_files_s_total, viewModel.adapter.getData().size(), ConvertUtils.byte2FitMemorySize(size, 2)));
        // Type, id and size let other subscribers subtract the same file from their own counts.
        RxBus.getDefault().post(new DeletedFileEvent(fileInfo.getType(), fileInfo.getId(), fileInfo.getSize()));
    }

    @Override
    public void initViewObservable() {
        viewModel.check.observe(this, aBoolean -> {
            // isPressed separates a real tap on the select-all box from the posts made by row
            // clicks. Row-driven posts therefore only refresh the button and never rewrite the
            // selection.
            if (binding.fileCheckbox.isPressed()) {
                // The selection is cleared before being refilled so select-all cannot add
                // duplicates; unchecking leaves it empty.
                viewModel.deleteList.clear();

                for (FileInfo fileInfo : viewModel.adapter.getData()) {
                    fileInfo.setCheck(aBoolean);
                    if (aBoolean) {
                        viewModel.deleteList.add(fileInfo);
                    }
                }
            }
            viewModel.updateBtn();
        });
        RxView.clicks(binding.cleanBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Without all-files access on Android 11 and later, items are deleted through
                    // one batched user-confirmed request built from their MediaStore URIs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        List<Uri> list = new ArrayList<>();
                        for (FileInfo fileInfo : viewModel.deleteList) {
                            list.add(FileManager.getUri(type, fileInfo.getId()));
                        }
                        PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), list);
                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                        launcher.launch(intentSenderRequest);
                    } else {
                        for (FileInfo fileInfo : viewModel.deleteList) {
                            int count = getContentResolver().delete(
                                    FileManager.getUri(0, fileInfo.getId()),
                                    null, null);
                            // A return of 1 means the MediaStore row was deleted; only otherwise
                            // is the file at its path deleted. The row leaves the screen only if
                            // one of the two succeeds.
                            if (count == 1 || FileUtils.delete(fileInfo.getFilePath())) {
                                deletedFile(fileInfo);
                            }
                        }
                        // The selection is cleared even for items that could not be deleted.
                        viewModel.deleteList.clear();
                        viewModel.updateBtn();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // With a selection, back only clears it and unchecks every row; a second back press leaves
        // the screen.
        if (!viewModel.deleteList.isEmpty()) {
            viewModel.deleteList.clear();
            for (int i = 0; i < viewModel.adapter.getData().size(); i++) {
                viewModel.adapter.getData().get(i).setCheck(false);
            }
            viewModel.updateBtn();
        } else {
            super.onBackPressed();
            // The flag is restored only on an actual exit, matching the clear in initData.
            Application.needRestart = true;
        }
    }
}
