/*
 * UI callbacks to append a page, replace the list, or end loading.
 */
package com.zendevo.presenter;

import java.util.List;

public interface ILoadableUi<T> {
    void loadMore(List<T> data);
    void refresh(List<T> data);
    void loadComplete(boolean isFull);
}
