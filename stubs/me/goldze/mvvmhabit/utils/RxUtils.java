// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see base/BaseApplication.
package me.goldze.mvvmhabit.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Transformers for network calls. */
public class RxUtils {
    /** Works on an io thread and delivers on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Failures reach the subscriber's onError as they are. */
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream;
    }
}
