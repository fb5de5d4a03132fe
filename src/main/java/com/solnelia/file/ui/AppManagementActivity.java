/*
 * Lists the installed apps that lack the system flag and are not this app, and lets the user
 * uninstall a checked set one at a time. getAppsInfo reads packages on an IO thread and appends
 * each AppInfo to the adapter on the main thread. Checkbox clicks keep checkedList in click order
 * and drive the button's visibility and size label. The button starts a queue: uninstall()
 * launches the system delete screen for the head of checkedList, and the result callback drops
 * that head and calls uninstall() again until the list is empty. Application.needRestart is
 * cleared while a system screen is in front and set back afterwards.
 */
package com.solnelia.file.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.solnelia.base.base.Application;
import com.solnelia.base.bean.AppInfo;
import com.solnelia.file.BR;
import com.solnelia.file.R;
import com.solnelia.file.adapter.AppManagementAdapter;
import com.solnelia.file.databinding.ActivityAppManagementBinding;
import com.solnelia.file.viewmodel.AppManagementViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AppManagementActivity extends BaseActivity<ActivityAppManagementBinding, AppManagementViewModel> {
    AppManagementAdapter mAdapter;
    /**
     * Selected apps in the order they were checked; index 0 is always the app whose uninstall
     * screen is open or next to open.
     */
    List<AppInfo> checkedList = new ArrayList<>();
    ActivityResultLauncher<Intent> uninstallLauncher;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_management;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.finish.setOnClickListener(view -> {
            finish();
        });
        mAdapter = new AppManagementAdapter(R.layout.file_layout_app_management_item, new ArrayList<>());
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.file_empty_layout, null));
        binding.rv.setAdapter(mAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.addChildClickViewIds(R.id.layout, R.id.file_checkbox);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.file_checkbox) {
                // The item's check flag is read as it stands after the click: true adds the app to
                // the selection, false removes it.
                if (mAdapter.getItem(position).isCheck().get()) {
                    checkedList.add(mAdapter.getItem(position));
                } else {
                    checkedList.remove(mAdapter.getItem(position));
                }
                if (checkedList.isEmpty()) {
                    mAdapter.removeAllFooterView();
                } else {
                    // hasFooterLayout keeps later checks from stacking a second blank 70 dp
                    // footer.
                    if (!mAdapter.hasFooterLayout()) {
                        View footer = new View(getApplication());
                        footer.setMinimumHeight(ConvertUtils.dp2px(70));
                        mAdapter.addFooterView(footer);
                    }
                }

                binding.cleanBtn.setVisibility(checkedList.isEmpty() ? View.GONE : View.VISIBLE);

                // Sums the sizes of every selected app; for example, 10 MB and 5 MB give a label
                // showing 15.00 MB. The size is the APK file length read in getAppsInfo.
                long size = 0;
                for (AppInfo appInfo : checkedList) {
                    size += appInfo.getCacheSize();
                }
                binding.cleanBtn.setText(getString(R.string.file_uninstall, ConvertUtils.byte2FitMemorySize(size, 2)));
            } else if (view.getId() == R.id.layout) {
                // Row taps open the system details screen for that package instead of toggling the
                // selection.
                Intent intentDetail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mAdapter.getItem(position).getPackageName()));
                startActivity(intentDetail);
                Application.needRestart = false;
            }
        });
        binding.cleanBtn.setOnClickListener(view -> {
            uninstall();
            // The button is hidden at once, but checkedList still holds the queue that the result
            // callback works through.
            binding.cleanBtn.setVisibility(View.GONE);
        });

        uninstallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                o -> {
                    // A recreated screen holds no queue: the uninstall it started is not its own.
                    if (checkedList.isEmpty()) return;
                    // RESULT_OK means the package was removed, so its row goes; any other result
                    // leaves the row and only unchecks it.
                    if (o.getResultCode() == Activity.RESULT_OK) {
                        mAdapter.remove(checkedList.get(0));
                    } else {
                        checkedList.get(0).setCheck(false);
                    }
                    // The head is popped only after being handled, so index 0 stays the app just
                    // launched until this point.
                    checkedList.remove(0);
                    uninstall();
                }
        );
        getAppsInfo();
    }

    private void uninstall() {
        if (checkedList.isEmpty()) {
            // The selection is empty, so its blank footer goes with it. Restores needRestart only
            // after a 500 ms delay once the queue is empty.
            mAdapter.removeAllFooterView();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                Application.needRestart = true;
            }, 500);
            return;
        }
        Application.needRestart = false;
        // Only the head of the queue is uninstalled per launch; the callback triggers the next
        // one.
        Uri packageURI = Uri.fromParts("package", checkedList.get(0).getPackageName(), null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        // Without EXTRA_RETURN_RESULT the delete screen would not report a result code, and the
        // callback could not tell success from cancel.
        uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        uninstallLauncher.launch(uninstallIntent);
    }

    private void getAppsInfo() {
        // Emits one AppInfo per qualifying package, then completes; nothing is emitted when no
        // package qualifies, and the empty view stays.
        Observable.create(emitter -> {
                    PackageManager pm = getApplication().getPackageManager();
                    List<PackageInfo> list = pm.getInstalledPackages(0);
                    for (PackageInfo p : list) {
                        ApplicationInfo applicationInfo = p.applicationInfo;
                        // 非系统应用
                        if (((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM)
                                && !p.packageName.equals(AppUtils.getAppPackageName())) {
                            // The size stored as cacheSize is the length of the APK file at
                            // sourceDir.
                            long cacheSize = new File(applicationInfo.sourceDir).length();
                            Drawable icon = applicationInfo.loadIcon(pm);
                            String appName = applicationInfo.loadLabel(pm).toString();
                            String packageName = p.packageName;
                            emitter.onNext(new AppInfo(cacheSize, icon, appName, packageName));
                        }
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(viewModel)
                .subscribe(o -> {
                    // Rows are appended one by one as they arrive, so the list fills in
                    // progressively.
                    mAdapter.addData((AppInfo) o);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the flag back on exit, including when the screen is left midway through an
        // uninstall queue.
        Application.needRestart = true;
    }
}
