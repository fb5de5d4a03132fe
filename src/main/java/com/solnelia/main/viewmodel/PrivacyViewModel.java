/*
 * Handles acceptance of the privacy policy. toMain reports the agreement, registers dynamic
 * launcher shortcuts, stores the PRIVACY_CHECK flag, closes the current screen and routes to the
 * splash screen. setupShortcuts builds three shortcuts from parallel arrays of icons, labels and
 * target classes. privacyCheckStatus is a bindable checkbox state that starts true; toMain does
 * not read it.
 */
package com.solnelia.main.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.router.RouterPath;
import com.solnelia.base.ui.AnimationActivity;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.main.R;
import com.solnelia.main.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PrivacyViewModel extends BaseViewModel<BaseModel> {

    public ObservableBoolean privacyCheckStatus = new ObservableBoolean(true);

    public BindingCommand<Void> toMain = new BindingCommand<>(() -> {
        AnalyticsUtil.getInstance().report(AnalyticsUtil.AGREE_POLICY);

        // Shortcuts are registered only here, on agreement, so they appear after the user has
        // accepted.
        setupShortcuts();

        // Written before navigating, so the flag is already stored when the splash route runs.
        SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
        // 跳转新的win
        finish();
        // The splash screen is reached by its ARouter path, with FLAG_ACTIVITY_CLEAR_TASK added to
        // the request.
        ARouter.getInstance().build(RouterPath.Main.SPLASH)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    });


    public PrivacyViewModel(Application application) {
        super(application);
    }


    private void setupShortcuts() {
        // ShortcutManager and dynamic shortcuts exist from API 25 (N_MR1). Older devices get no
        // shortcuts, and the rest of toMain still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }

        ShortcutManager shortcutManager = (ShortcutManager) getApplication().getSystemService(Context.SHORTCUT_SERVICE);
        // The three arrays are parallel: index i gives the icon, label and target class of
        // shortcut i. They must keep the same order and at least the loop count of 3 entries.
        int[] res_id = new int[]{R.mipmap.ic_launcher_clean, R.mipmap.ic_launcher_speedup, R.mipmap.ic_launcher_temp};
        int[] string_ids = new int[]{R.string.clean, R.string.speedup, R.string.temperature};
        Class[] classes = {MainActivity.class, AnimationActivity.class, AnimationActivity.class};
        List<ShortcutInfo> shortcutInfos = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            Intent shortCutIntent = new Intent(getApplication(), classes[i]);
            shortCutIntent.setAction(Intent.ACTION_VIEW);
            // Index 0 opens MainActivity with no extra. Indexes 1 and 2 pass TYPE_MEMORY and
            // TYPE_TEMPERATURE, as MainViewModel's toMemory and toTemperature do.
            if (i == 1) {
                shortCutIntent.putExtra(AnimationActivity.TYPE, AnimationActivity.TYPE_MEMORY);
            } else if (i == 2) {
                shortCutIntent.putExtra(AnimationActivity.TYPE, AnimationActivity.TYPE_TEMPERATURE);
            }

            // Ids are "id0" to "id2". setDynamicShortcuts replaces the whole dynamic set, so a
            // second call updates the same three shortcuts instead of adding more.
            shortcutInfos.add(new ShortcutInfo.Builder(getApplication(), "id" + i)
                    .setShortLabel(StringUtils.getString(string_ids[i]))
                    .setLongLabel(StringUtils.getString(string_ids[i]))
                    .setIcon(Icon.createWithResource(getApplication(), res_id[i]))
                    .setIntent(shortCutIntent)
                    .build());
        }

        shortcutManager.setDynamicShortcuts(shortcutInfos);
    }
}
