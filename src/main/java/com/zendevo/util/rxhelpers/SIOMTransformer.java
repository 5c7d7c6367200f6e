/*
 * Used through Flowable.compose, so network or disk work subscribes off the main thread while
 * results come back on it. Operators added after compose also run on the main thread.
 */
package com.zendevo.util.rxhelpers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * subscribeOn io, observeOn main: the upstream work runs on the io scheduler and every signal
 * reaches the subscriber on the Android main thread.
 */
public class SIOMTransformer<T> implements FlowableTransformer<T, T> {

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
