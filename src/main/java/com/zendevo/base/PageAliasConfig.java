/*
 * Maps page class names to display labels for the statistics support; an instance is passed to
 * StatisticsSupport.startUp. The message center key is taken from DialogFragment's simple name.
 */
package com.zendevo.base;

import androidx.fragment.app.DialogFragment;

import com.zendevo.support.statistics.helper.PageAlias;

public class PageAliasConfig extends PageAlias {
    public PageAliasConfig() {
        alias.put("MainActivity", "首页");
        alias.put("ZendeVoFragment", "home页");
        alias.put(DialogFragment.class.getSimpleName(), "消息中心");
        alias.put("AppVmFragment", "应用页");
        alias.put("MyProfileFragment", "我的页");
        alias.put("MyFollowActivity", "我的关注页");
        alias.put("FavoriteActivity", "我的收藏页");
        alias.put("SearchOptionsActivity", "搜索页");
    }
}
