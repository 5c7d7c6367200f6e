/*
 * Builds request parameter maps and filter popups for a search screen and for detail lookups.
 * prepareParams adds the login web token, optional keywords and sort columns, paging, and one
 * entry per recognised option type. It takes single selections from prepareItem and multi-select
 * project types from makeMultiSelectStr. createPopUpWindow picks a popup by option type, pulling
 * the projectType and pubDate options from the presenter for the combined filter. The two
 * makeDetailParams overloads map a project type code to different id keys.
 */
package com.zendevo.apiservice;

import android.content.Context;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.search.popupwindow.PopupMoreFilter;
import com.zendevo.function.search.popupwindow.PopupOptionArea;
import com.zendevo.presenter.SearchOptionsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EbnewApiParamsHelper {
    /**
     * Sent as pageSize on every search request, so each page asks for ten results.
     */
    private static final String DEFAULT_PAGE_SIZE = "10";

    public EbnewApiParamsHelper() {
    }

    /**
     * Returns null for option types other than "region" and "moreFilter". The "moreFilter" popup
     * gets the presenter's projectType and pubDate options in that order, each added exactly as
     * getOptionByType returns it.
     */
    public PopupWindow createPopUpWindow(Context context, Option option, SearchOptionsPresenter presenter) {
        Option filterOption;
        PopupWindow popupWindow = null;
        switch(option.getOptionType()) {
            case "region":
                return new PopupOptionArea(context, option, presenter);
            case "moreFilter":
                ArrayList<Option> filterOptions = new ArrayList<>();
                filterOption = presenter.getOptionByType("projectType");
                filterOptions.add(filterOption);
                filterOption = presenter.getOptionByType("pubDate");
                filterOptions.add(filterOption);
                return new PopupMoreFilter(context, option, filterOptions, presenter);
            default:
        }
        return popupWindow;
    }

    /**
     * Returns true as soon as any item in any group is selected and its description is not "全部",
     * so a selection of only that item counts as none. No groups, or only empty groups, yield
     * false.
     */
    public boolean checkGroupSelectStatus(Option option) {
        Iterator<Group> iterator = option.getGroups().iterator();
        while(iterator.hasNext()) {
            Group group = iterator.next();
            List<Item> items = group.getItems();
            int i;
            for(i = 0; true; i = i + 1) {
               if(i >= items.size()) {
                   break;
               }
                Item item = items.get(i);
                if(!item.getItemDesc().equals("全部") && item.isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keywords and sort columns are left out when null or empty rather than sent blank. pageNum is
     * sent as decimal text, so 3 becomes "3". Option types other than the three cases below add
     * nothing, and a later option of the same type overwrites an earlier non-empty value.
     */
    public Map<String, String> prepareParams(String searchStr, List<Option> options, String ascField, String descField, int pageNum) {

        Map map = new HashMap<>();
        map.put("token", LoginSPInterface.INSTANCE.getWebToken());
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("keywords", searchStr);
        }
        if (!TextUtils.isEmpty(ascField)) {
            map.put("ascSortColumns", ascField);
        }

        if (!TextUtils.isEmpty(descField)) {
            map.put("descSortColumns", descField);
        }
        map.put("pageNumber", pageNum + "");
        map.put("pageSize", DEFAULT_PAGE_SIZE);
        Iterator<Option> iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = iterator.next();
            String type = option.getOptionType();
            switch (type) {
                case "region":
                    String prepareItem = prepareItem(option);
                    if (!TextUtils.isEmpty(prepareItem)) {
                        map.put("region", prepareItem);
                        break;
                    }
                    break;
                case "projectType":
                    // Multi-select goes under projectTypeListStr even when nothing is chosen;
                    // single-select goes under projectType only when a value was chosen.
                    if (option.isMultiSelect()) {
                        map.put("projectTypeListStr", makeMultiSelectStr(map, option));
                        break;
                    }
                    String prepareItem2 = prepareItem(option);
                    if (!TextUtils.isEmpty(prepareItem2)) {
                        map.put("projectType", prepareItem2);
                        break;
                    }
                    break;
                case "pubDate":
                    String prepareItem3 = prepareItem(option);
                    if (!TextUtils.isEmpty(prepareItem3)) {
                        map.put("pubDate", prepareItem3);
                        break;
                    }
            }

        }
        return map;
    }

    /**
     * If the first item is selected, its value alone is returned and other selections are ignored.
     * Otherwise the values of selected later items are appended in list order, and with no
     * selection the result is empty.
     */
    private String makeMultiSelectStr(Map<String, String> params, Option option) {
        List<Item> items = option.getItems();

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            boolean isSelect = item.isSelect();
            if (i == 0 && isSelect) {
                return item.getItemValue();
            }
            if (i > 0 && isSelect) {//在第一项没有选中时
                stringBuilder.append(item.getItemValue());
                if (i < items.size()) {
                    stringBuilder.append(",");
                }
            }

        }
        return stringBuilder.toString();
    }

    /**
     * One index picks from the flat item list, and two indices pick a group and then an item
     * within it. A -1 at a used position, group index 0, or any other index count yields "". For
     * example, [1, 2] gives item 2 of group 1, while [0, 2] gives "".
     */
    private String prepareItem(final Option option) {
        List<Integer> selectIndex = option.getSelectIndex();
        String empty = "";
        switch(selectIndex.size()) {
            case 1: {
                List<Item> items = option.getItems();
                int itemIndex = selectIndex.get(0);
                if(itemIndex != -1) {
                    return items.get(itemIndex).getItemValue();
                }
                break;
            }
            case 2: {
                List<Group> groups = option.getGroups();
                int groupIndex = selectIndex.get(0);
                if(groupIndex == -1) {
                    return empty;
                }

                if(groupIndex != 0) {
                    List<Item> items = groups.get(groupIndex).getItems();
                    int itemIndex = selectIndex.get(1);
                    if(itemIndex == -1) {
                        return empty;
                    }

                    return items.get(itemIndex).getItemValue();
                }
                break;
            }
        }

        return empty;
    }

    /**
     * Type 1 sends the project id as subProjectId and type 2 sends it as projectId, both together
     * with purchaseId; any other type sends only the token.
     */
    public Map<String, String> makeDetailParams(BizInfo bizInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("token", LoginSPInterface.INSTANCE.getWebToken());
        switch(bizInfo.getProjectType()) {
            case 1:
                map.put("subProjectId", bizInfo.getProjectId());
                map.put("purchaseId", bizInfo.getPurchaseId());
                break;
            case 2:
                map.put("projectId", bizInfo.getProjectId());
                map.put("purchaseId", bizInfo.getPurchaseId());
                break;
        }

        return map;
    }

    /**
     * Same mapping as the BizInfo overload, for callers that hold the fields separately.
     */
    public Map<String, String> makeDetailParams(int projectType, String projectId, String purchaseId) {
        Map<String, String> root = new HashMap<>();
        root.put("token", LoginSPInterface.INSTANCE.getWebToken());
        switch (projectType) {
            case 1:
                root.put("subProjectId", projectId);
                root.put("purchaseId", purchaseId);
                break;
            case 2:
                root.put("projectId", projectId);
                root.put("purchaseId", purchaseId);
                break;
        }
        return root;
    }
}
