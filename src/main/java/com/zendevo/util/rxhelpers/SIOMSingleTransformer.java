/*
 * Used through Single.compose, so the source subscribes on the RxJava io scheduler and its success
 * or error arrives on the Android main thread, where views may be touched.
 */
package com.zendevo.util.rxhelpers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Single form of SIOMTransformer: subscribeOn io, observeOn main.
 */
public class SIOMSingleTransformer<T> implements SingleTransformer<T, T> {

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
