/*
 * Backs the profile and settings screen with bound commands. They exit the app through AppManager,
 * open the about page, show the privacy policy in WebViewActivity, clear the disk cache, and check
 * for updates through the HttpDataSourceImpl model. sizeText and unitText are bindable text
 * holders that start as empty and "MB"; nothing here assigns them afterwards.
 */
package com.solnelia.main.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solnelia.base.bean.UpdateInfo;
import com.solnelia.base.network.BaseConsumer;
import com.solnelia.base.network.HttpDataSourceImpl;
import com.solnelia.base.ui.WebViewActivity;
import com.solnelia.main.R;
import com.solnelia.main.ui.AboutUsActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MeViewModel extends BaseViewModel<HttpDataSourceImpl> {

    public ObservableField<String> sizeText = new ObservableField<>("");
    public ObservableField<String> unitText = new ObservableField<>("MB");


    public BindingCommand exit = new BindingCommand(() -> AppManager.getAppManager().AppExit());

    public BindingCommand aboutUs = new BindingCommand(() -> startActivity(AboutUsActivity.class));

    public BindingCommand privacyAgreement = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The address travels under the key "url", so the receiving activity has to read that same
        // key.
        bundle.putString("url", "http://res.app-host.example/PrivacyPolicy.html");
        startActivity(WebViewActivity.class, bundle);
    });

    public BindingCommand cleanCache = new BindingCommand(() -> {
        // The toast appears only when clear() reports success; a failed clear gives no feedback.
        if (CacheDiskUtils.getInstance().clear()) {
            ToastUtils.showShort(R.string.clean_success);
        }
    });


    public BindingCommand update = new BindingCommand(() -> {
        model.update()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseConsumer<UpdateInfo>() {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        // A null result or an updateMethod of 0 counts as no update and shows the
                        // up-to-date toast. Any other updateMethod value produces no toast here.
                        if (info == null || info.getUpdateMethod() == 0) {
                            ToastUtils.showShort(R.string.update_latest);
                        }
                    }
                });
    });

    public MeViewModel(Application application, HttpDataSourceImpl model) {
        super(application, model);
    }
}
