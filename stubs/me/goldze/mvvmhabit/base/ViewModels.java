// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see BaseApplication.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** What BaseActivity and BaseFragment share: making the view model, carrying out its requests. */
final class ViewModels {
    interface Starter {
        void start(Class<?> clz, Bundle bundle);
    }

    private ViewModels() {
    }

    /** The view model of the screen's second type argument, through a ViewModelProvider. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Class<?> screen, Application application) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application)).get(modelClass);
    }

    static Intent intent(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    static void observeRequests(BaseViewModel<?> viewModel, LifecycleOwner owner, Starter starter,
                                Runnable finish, Runnable back) {
        viewModel.uiRequest.observe(owner, request -> {
            if (request != null) {
                // Handled once: a later observer of the same view model must not start it again.
                viewModel.uiRequest.setValue(null);
            }
            if (request instanceof BaseViewModel.StartRequest) {
                BaseViewModel.StartRequest start = (BaseViewModel.StartRequest) request;
                starter.start(start.clz, start.bundle);
            } else if (request == BaseViewModel.FINISH) {
                finish.run();
            } else if (request == BaseViewModel.BACK) {
                back.run();
            }
        });
    }
}
