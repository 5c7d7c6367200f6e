/*
 * Holds a LiveData list of recommended projects, keeping one backing list and posting it after
 * reload() and loadMore(). Instances are created through a public constructor rather than shared
 * as a singleton.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRecommends extends MutableLiveData<List<RecommendProjectDto>> {

    public LiveRecommends() {

    }

    @Override
    public void postValue(List<RecommendProjectDto> value) {
        super.postValue(value);
    }

    @Override
    public void setValue(List<RecommendProjectDto> value) {
        super.setValue(value);
    }

    @Override
    public List<RecommendProjectDto> getValue() {
        return super.getValue();
    }

    @Override
    protected void onActive() {
        super.onActive();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

    @Override
    public boolean hasObservers() {
        return super.hasObservers();
    }

    @Override
    public boolean hasActiveObservers() {
        return super.hasActiveObservers();
    }

    List<RecommendProjectDto> datas = new ArrayList<>();

    public void reload(List<RecommendProjectDto> data) {
        // Clears and refills the same list instead of swapping it, so the instance that observers
        // hold stays current; null or empty input posts an empty list.
        datas.clear();
        if (!EbNewUtils.isEmpty(data)) {
            datas.addAll(data);
        }
        postValue(datas);
    }

    public void remove(RecommendProjectDto data) {
        // Removes by equals() without posting, so observers see the change only on the next
        // reload() or loadMore().
        datas.remove(data);
    }

    public void loadMore(List<RecommendProjectDto> data) {
        // An empty page posts nothing and leaves the list as it was.
        if (EbNewUtils.isEmpty(data)) {
            return;
        }
        datas.addAll(data);
        postValue(datas);
    }


}
