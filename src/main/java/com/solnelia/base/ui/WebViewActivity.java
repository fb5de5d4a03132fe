/*
 * Shows the page named by the "url" extra in a WebView with JavaScript on, zoom off and a
 * single-column layout, under a transparent status bar. The finish button closes the page.
 */
package com.solnelia.base.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.base.databinding.ActivityWebViewBinding;

import me.goldze.mvvmhabit.R;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init();

        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.finish.setOnClickListener(view -> finish());

        String url = getIntent().getStringExtra("url");
        binding.webView
                .getSettings()
                .setJavaScriptEnabled(true);
        binding.webView
                .getSettings()
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView
                .getSettings()
                .setLoadWithOverviewMode(true);
        binding.webView
                .getSettings()
                .setSupportZoom(false);
        binding.webView
                .getSettings()
                .setUseWideViewPort(false);
        binding.webView
                .getSettings()
                .setBuiltInZoomControls(false);
        binding.webView.loadUrl(url);
        binding.webView
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Each later link loads in this same WebView, and returning true keeps the
                        // system from handling it elsewhere; this client is set only after the
                        // first load has begun.
                        view.loadUrl(url);
                        return true;
                    }
                });
    }
}
