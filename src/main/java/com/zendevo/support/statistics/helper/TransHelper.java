/*
 * Reusable Maybe transformer for compose(): upstream work runs on the RxJava io scheduler and
 * results arrive on the Android main thread.
 */
package com.zendevo.support.statistics.helper;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransHelper<Upstream> implements MaybeTransformer<Upstream, Upstream> {
    @Override
    public Maybe<Upstream> apply(Maybe<Upstream> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
