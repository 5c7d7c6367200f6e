/*
 * Callback that supplies one value of type T from send.
 */
package com.zendevo.otherutils.callback;

public interface Producer<T> {

    T send();
}
