package com.solnelia.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.clean.R;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar uses dark text here, unlike AppCacheActivity.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();  //必须调用方可应用以上所配置的参数
        setContentView(R.layout.clean_activity_main);
        // The layout must contain the R.id.fragment container that hosts CleanFragment. After a
        // recreation the fragment manager has restored it already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, CleanFragment.newInstance()).commit();
        }
    }
}
