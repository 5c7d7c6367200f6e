/*
 * Reactive Streams subscriber base that asks for Integer.MAX_VALUE items once subscribed. On error
 * it cancels the subscription and passes the raw throwable to the subclass without mapping it to a
 * message.
 */
package com.zendevo.apiservice.handle;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class ZendevoApiSubscriber<T> implements Subscriber<T> {

    private Subscription mSub;

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(mSub, s)) {
            mSub = s;
            onStart();
        }
    }

    private void request(long n) {
        if (mSub != null) {
            mSub.request(n);
        }
    }

    protected final void cancel() {
        Subscription s = mSub;
        mSub = SubscriptionHelper.CANCELLED;
        s.cancel();
    }

    private void onStart(){
        // Integer.MAX_VALUE is a large but bounded demand; only Long.MAX_VALUE would mean
        // unbounded.
        request(Integer.MAX_VALUE);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        mSub.cancel();
        handleError(e);
    }

    protected abstract void handleError(Throwable e);
}
