/*
 * Shows a fixed about screen: it styles the system bars, inflates the view-bound layout, makes the
 * close control finish the activity, and fills in the app name and version.
 */
package com.solnelia.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.main.databinding.ActivityAboutUsBinding;

import me.goldze.mvvmhabit.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init();
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.finish.setOnClickListener(v -> finish());
        binding.appName.setText(com.solnelia.main.R.string.app_name);
        // The version name is read from the installed package at run time rather than from a
        // string resource.
        binding.version.setText(AppUtils.getAppVersionName());
    }
}
