package com.solnelia.base.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the server's answer: onSuccess gets the data (null when the server sent none), onFail
 * the reason of a refused request, onError a request that failed. The last two do nothing unless
 * overridden.
 */
public abstract class BaseConsumer<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isOk()) {
            onSuccess(response.data);
        } else {
            onFail(response.msg);
        }
    }

    public abstract void onSuccess(T t);

    public void onFail(String msg) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
