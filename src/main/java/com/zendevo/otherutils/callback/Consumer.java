/*
 * Callback that receives one value of type T through accept.
 */
package com.zendevo.otherutils.callback;

public interface Consumer<T> {

    void accept(T t);
}
