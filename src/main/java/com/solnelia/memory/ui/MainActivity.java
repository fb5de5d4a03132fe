package com.solnelia.memory.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.memory.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.memory_activity_main);
        // R.id.fragment must be a container in memory_activity_main. commit is asynchronous, so
        // the fragment is attached after onCreate returns. After a recreation the fragment manager
        // has restored it already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, MemoryFragment.newInstance()).commit();
        }
    }
}
