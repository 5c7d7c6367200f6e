/*
 * Callbacks for tapping an IBizInfo item or its more-actions control.
 */
package com.zendevo.adapter;

import com.zendevo.dto.IBizInfo;

/**
 * 首页交互动作
 */
public interface IHomeItemClick<T extends IBizInfo> {
    void onItemClick(T data);
    void onMoreActions(T data,int position);
}
