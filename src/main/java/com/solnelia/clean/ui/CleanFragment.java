/*
 * Drives the main cleaning screen. It picks a start path from storage access, maps each state
 * value from the view model onto button, text and background, and runs a background animation
 * while work is in progress. On Android 11 and later without data access, the stored
 * DATA_PERMISSION flag decides the path. When it is false, the screen shows STATE_NOT_PERMISSION
 * and registers a launcher that requestPermissionEvent fires through requestPermission. When it is
 * true, the screen reports a zero cache. Every other case scans at once via getAppCache.
 */
package com.solnelia.clean.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.CacheManager;
import com.solnelia.clean.BR;
import com.solnelia.clean.R;
import com.solnelia.clean.databinding.CleanFragmentCleanBinding;
import com.solnelia.clean.viewmodel.CleanViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CleanFragment extends BaseFragment<CleanFragmentCleanBinding, CleanViewModel> {

    public static CleanFragment newInstance() {
        return new CleanFragment();
    }

    /**
     * Loaded once in initData and attached or cleared by changeAnimState on each state change.
     */
    Animation animation;

    private int REQUEST_CODE_FOR_DIR = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.clean_fragment_clean;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Registered only on the branch where access is missing and DATA_PERMISSION is false.
     */
    ActivityResultLauncher<Intent> requestPermissionResultLauncher;

    @Override
    public void initData() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.clean_anim_size_bg);
        // Gives constant speed instead of the default eased motion.
        animation.setInterpolator(new LinearInterpolator());
        initObservable();
        // Both conditions must hold; below Android 11, or once access is granted, the else branch
        // scans directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !CacheManager.getInstance().isDataGrant(getActivity())) {
            viewModel.hasPermission = SPUtils.getInstance().getBoolean(SpUtils.DATA_PERMISSION);
            if (!viewModel.hasPermission) {
                // The app-wide needRestart flag is set half a second later; requestPermission
                // clears it just before opening the picker, and the result callback sets it again
                // 500 ms after returning.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    com.solnelia.base.base.Application.needRestart = true;
                }, 500);
                viewModel.state.postValue(CleanViewModel.STATE_NOT_PERMISSION);
                // On return: a chosen tree gets its grant persisted and a cache scan starts, while
                // a missing intent or missing tree runs toCleanCache instead.
                requestPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (null != data) {
                        Uri treeUri = data.getData();
                        if (treeUri != null) {
                            // Keeps only the read and write grant bits from the returned flags,
                            // which takePersistableUriPermission requires so the access outlives
                            // this process.
                            getActivity().getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                            viewModel.getAppCache();
                        } else {
                            viewModel.toCleanCache.execute();
                        }
                    } else {
                        viewModel.toCleanCache.execute();
                    }
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        com.solnelia.base.base.Application.needRestart = true;
                    }, 500);
                });
            } else {
                viewModel.mCacheSize.set(0L);
                // mCacheSize was just set to 0, so this always picks STATE_NOT_PERMISSION_CLEANED.
                viewModel.state.postValue(viewModel.mCacheSize.get() == 0 ? CleanViewModel.STATE_NOT_PERMISSION_CLEANED : CleanViewModel.STATE_NOT_PERMISSION);
            }
        } else {
            viewModel.hasPermission = true;
            viewModel.getAppCache();
        }
    }

    private void initObservable() {
        // The event's integer payload is ignored; each event opens the picker.
        viewModel.requestPermissionEvent.observe(this, integer -> requestPermission());
        viewModel.state.observe(this, s -> {
            // Only STATE_CLEANED gets the second button shape and white text; every other state
            // uses the default shape and dark text.
            binding.cleanButton.setBackgroundResource(s == CleanViewModel.STATE_CLEANED ? R.drawable.shape_clean_btn_bg2 : R.drawable.shape_clean_btn_bg);
            binding.cleanButton.setTextColor(getResources().getColor(s == CleanViewModel.STATE_CLEANED ? R.color.white : R.color.color262A28));
            changeAnimState(s);
            if (s == CleanViewModel.STATE_SCANNING) {
                viewModel.cleanBtnText.set(StringUtils.getString(R.string.clean_scanning));
                binding.cleanBg.setBackgroundResource(R.drawable.clean_cleaned_blue_shape_bg);
            } else if (s == CleanViewModel.STATE_SCANNED) {
                viewModel.cleanBtnText.set(StringUtils.getString(R.string.clean_now));
                binding.cleanBg.setBackgroundResource(R.drawable.clean_cleaned_orange_shape_bg);
            } else if (s == CleanViewModel.STATE_CLEANED) {
                viewModel.cleanBtnText.set(StringUtils.getString(R.string.clean_rescan));
                binding.cleanBg.setBackgroundResource(R.drawable.clean_cleaned_green_shape_bg);
            } else if (s == CleanViewModel.STATE_NOT_PERMISSION) {
                viewModel.cleanBtnText.set(StringUtils.getString(R.string.clean_now));
                binding.cleanBg.setBackgroundResource(R.drawable.clean_cleaned_orange_shape_bg);
            } else if (s == CleanViewModel.STATE_NOT_PERMISSION_CLEANED) {
                viewModel.cleanBtnText.set(StringUtils.getString(R.string.clean_now));
                binding.cleanBg.setBackgroundResource(R.drawable.clean_cleaned_green_shape_bg);
            }
            // A missing DAY_CLEAN entry reads as 0 bytes; the size uses the default precision, and
            // 1 is passed as a second format argument.
            viewModel.totalCleanStr.set(StringUtils.getString(R.string.clean_total, ConvertUtils.byte2FitMemorySize(SPUtils.getInstance().getLong(SpUtils.DAY_CLEAN, 0)), 1));
        });
    }

    private void changeAnimState(int s) {
        // The animation runs in every state except these three, for example STATE_SCANNING and
        // STATE_SCANNED.
        if (s != CleanViewModel.STATE_CLEANED && s != CleanViewModel.STATE_NOT_PERMISSION && s != CleanViewModel.STATE_NOT_PERMISSION_CLEANED) {
            binding.sizeBg.setAnimation(animation);
        } else {
            binding.sizeBg.clearAnimation();
        }
    }

    private void requestPermission() {
        com.solnelia.base.base.Application.needRestart = false;
        requestPermissionResultLauncher.launch(CacheManager.getInstance().getStartForDataIntent(getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
