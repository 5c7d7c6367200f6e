/*
 * Reactive Streams subscriber base that asks for a single item once subscribed. On error it maps
 * the throwable to a user message through ApiErrorHelper.handleError, cancels the subscription,
 * then hands both to the subclass.
 */
package com.zendevo.apiservice.handle;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class EbnewApiSubscriber<T> implements Subscriber<T> {

    private Subscription mSub;

    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription and keeps the first, so onStart runs only once.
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
        // This is the only request made, and request is private, so subclasses cannot raise the
        // demand.
        request(1);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg = ApiErrorHelper.handleError(e);
        mSub.cancel();
        handleError(e,errorMsg);
    }

    protected abstract void handleError(Throwable e,String errorMsg);
}
