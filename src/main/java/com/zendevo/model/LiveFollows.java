/*
 * Holds one app-wide LiveData list of followed items and posts it to observers after each change.
 * reload() replaces the backing list, loadMore() appends to it, add() inserts or replaces by
 * equals(), and cancel() removes. Each of them posts the same list instance that it keeps
 * mutating.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

import com.zendevo.dto.FollowDto;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFollows extends MutableLiveData<List<FollowDto>> {
    /**
     * Created eagerly, so every caller of getInstance() shares one list.
     */
    private static final LiveFollows instance = new LiveFollows();

    private LiveFollows() {

    }

    public static LiveFollows getInstance() {
        return instance;
    }

    @Override
    public void postValue(List<FollowDto> value) {
        super.postValue(value);
    }

    @Override
    public void setValue(List<FollowDto> value) {
        super.setValue(value);
    }

    @Override
    public List<FollowDto> getValue() {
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

    /**
     * Backing list that later add(), cancel() and loadMore() calls change in place; observers
     * receive this instance, not a copy.
     */
    List<FollowDto> datas = new ArrayList<>();

    /**
     * Null or empty input becomes a fresh empty list; otherwise the caller's list itself becomes
     * the backing list, so later changes made here also alter it.
     */
    public void reload(List<FollowDto> data) {
        if (EbNewUtils.isEmpty(data)) {
            data = new ArrayList<>();
        }
        this.datas = data;
        postValue(data);
    }

    public void loadMore(List<FollowDto> data) {
        if (EbNewUtils.isEmpty(data)) {
            return;
        }
        datas.addAll(data);
        postValue(datas);
    }

    /**
     * 取消关注
     *
     * @param cancel 必须实现了equals
     */
    public void cancel(FollowDto cancel) {
        // Matching uses FollowDto.equals(); the list is posted even when nothing was removed.
        int index = datas.indexOf(cancel);
        if (index != -1) {
            datas.remove(cancel);
        }
        postValue(datas);
    }

    public void add(FollowDto follow) {
        // An equal entry is replaced at its position, so a re-followed item keeps its place;
        // otherwise the item is appended at the end.
        int index = datas.indexOf(follow);
        if (index != -1) {
            datas.set(index, follow);
        } else {
            datas.add(follow);
        }
        postValue(datas);
    }


}
