/*
 * Shows the privacy agreement text with the privacy-policy phrase turned into a colored, tappable
 * link. The link opens WebViewActivity on the policy page, and the screen reports to analytics
 * that the policy was opened.
 */
package com.solnelia.main.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solnelia.base.ui.WebViewActivity;
import com.solnelia.base.utils.AnalyticsUtil;
import com.solnelia.main.BR;
import com.solnelia.main.R;
import com.solnelia.main.databinding.MainActivityPrivacyBinding;
import com.solnelia.main.viewmodel.PrivacyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PrivacyActivity extends BaseActivity<MainActivityPrivacyBinding, PrivacyViewModel>{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_activity_privacy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        String privacyAgreement = getString(R.string.privacy_agreement);
        String privacy = getString(R.string.privacy);
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The page address is passed under the "url" key of the extras bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://res.policy-host.example/PrivacyPolicy.html");
                startActivity(WebViewActivity.class, bundle);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyAgreement);
        // Both spans cover the first occurrence of the phrase within the agreement text. For
        // example, with the text "Read the Privacy Policy" and the phrase "Privacy Policy", the
        // range is 9 to 23.
        spannableStringBuilder.setSpan(clickPrivacy, privacyAgreement.indexOf(privacy), privacyAgreement.indexOf(privacy) + privacy.length(), 0);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color248AFA)), privacyAgreement.indexOf(privacy), privacyAgreement.indexOf(privacy) + privacy.length(), 0);
        binding.privacyAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the phrase
        // would only be colored.
        binding.privacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        AnalyticsUtil.getInstance().report(AnalyticsUtil.OPEN_POLICY);

    }
}
