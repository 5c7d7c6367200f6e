/*
 * Consumer that holds its target weakly and passes each value to onAccept only when didAccept
 * approves the target. Subclasses add lifecycle checks on top of the base null check.
 */
package com.zendevo.otherutils.callback;

import java.lang.ref.WeakReference;

public abstract class SafeConsumer<S, T> implements Consumer<T> {
    private WeakReference<S> handlerWeakRef;

    public SafeConsumer(S handle) {
        handlerWeakRef = new WeakReference<S>(handle);
    }

    public S get() {
        return handlerWeakRef.get();
    }

    @Override
    public void accept(T t) {
        // Reads the reference once, so the same object is both checked and passed on.
        S result = handlerWeakRef.get();
        if (didAccept(result)) {
            onAccept(result, t);
        }
    }

    protected boolean didAccept(S s) {
        return s != null;
    }

    protected abstract void onAccept(S s, T t);
}
