// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see BaseApplication.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A view model that asks its screen to start an activity, finish or go back. As a
 * Consumer&lt;Disposable&gt; it keeps what doOnSubscribe(this) hands it, and disposes of it when cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {
    protected M model;
    /** Requests for the screen: a StartRequest, FINISH or BACK. */
    final MutableLiveData<Object> uiRequest = new MutableLiveData<>();
    static final Object FINISH = new Object();
    static final Object BACK = new Object();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    static final class StartRequest {
        final Class<?> clz;
        final Bundle bundle;

        StartRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uiRequest.setValue(new StartRequest(clz, bundle));
    }

    public void finish() {
        uiRequest.setValue(FINISH);
    }

    public void onBackPressed() {
        uiRequest.setValue(BACK);
    }

    public void routerNavigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
