package com.zendevo.support.statistics.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 这里按照接口定义表格的需求事件ID来的，按照下面的规则：
 * 0          00            1     00001
 * 当前端位    功能场景码      页面      自定义码
 * <p>
 * 以下是功能场景码：
 * 00 –点击Tab 默认页
 * 01- 首页
 * 02- 聊天
 * 03- Apps
 * 04- 我的
 * 05- 扫一扫
 * 06- 登录注册
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventId {
    /**
     * NOTHING is plain text, not one of the digit codes. The annotation is kept only in source, so
     * it does not exist at runtime. Callers use these values as ordinary string constants.
     */
    String NOTHING = "thanks_no";
    /***********************************************统计相关的********************************************/
    /**
     * 0无额外参数
     */
    String HOME_SEARCH = "0050010001";

    /**
     * 跳过与引导页
     */
    String SKIP_GUIDE = "0050050012";

    /**
     * 货源酒店选择弹框-确定
     */
    String CLICK_NO_CORE_SUPPLIER_DIALOG = "0010040012";
    /**
     * 点击大BANNER
     */
    String CLICK_HOME_BANNER = "0010010012";

    /**
     * BANNER加载失败
     */
    String CLICK_HOME_BANNER_FAIL = "0010010014";
    /**
     * 0无额外参数 0020010012
     * <p>
     * 点击弹框 这里包括弹框X关闭、下次自动登录、联系客户，按钮点击的值使用额外参数中的VALUE表示
     */
    String CLICK_DIALOG = "0020010012";
    /**
     * 	扩展参数（VALUE）：TAG 默认，	 1:成交，2:竞价，3:询比，4:预告/意向，5:竞价中
     * 0无额外参数 0020030022
     */
    String CLICK_MESSAGE = "0020030022";
    /**
     * 登录注册
     */
    String LOGIN = "0060010002";
    /**
     * The tab-click IDs share the middle digits "00000". This one ends in 1, while the chat, Apps
     * and Mine tab IDs end in 2. IDs are strings, so their leading zeros matter, and they must not
     * be stored or compared as numbers.
     */
    String CLICK_TAB_HOME = "0010000001";
    /**
     * 0无额外参数 0010040001
     */
    String SHOW_NO_CORE_SUPPLIER_DIALOG = "0010040001";

    /**
     * Home-page events share the prefix "001001" and differ only in their trailing digits. Nothing
     * here checks for duplicates. A new ID must be compared with the existing ones by hand, or two
     * events become indistinguishable.
     */
    String HOME_PAGE = "0010010001";
    /////////////////////////////////////首页更多按钮相好/////////////////////////////////

    /**
     * 首页三个列表 更多 按钮
     * 扩展参数（VALUE）：TAG
     */
    String CLICK_HOME_LIST_ITEM_MORE = "0010010042";
    /**
     * 首页三个列表点击更多弹出面板的收藏操作
     */
    String CLICK_MORE_COLLECT = "0010010052";
    /**
     * 首页三个列表点击更多弹出面板的不收藏操作
     */
    String CLICK_MORE_UN_COLLECT = "0010010062";
    /**
     * 首页三个列表点击更多弹出面板的转发操作
     */
    String CLICK_MORE_FORWARD = "0010010072";
    /**
     * 首页三个列表点击更多弹出面板的转发到XX
     * 扩展参数（VALUE）：分享渠道（微信好友、朋友圈），TAG
     */
    String CLICK_MORE_FORWARD_CHANNEL = "0010010082";
    /**
     * 首页三个列表点击更多弹出面板的关注
     */
    String CLICK_MORE_FOLLOW = "0010010092";
    /**
     * 首页三个列表点击更多弹出面板的马虎
     */
    String CLICK_MORE_CARELESS = "0010010112";
    /**
     * 首页三个列表点击更多弹出面板的取消关注
     */
    String CLICK_MORE_UN_FOLLOW = "0010010102";
    /**
     * 首页三个列表点击更多弹出面板的马虎原因
     * 扩展参数（VALUE）：商品已下架等等,TAG
     */
    String CLICK_MORE_CARELESS_REASON = "0010010122";

    /////////////////////////////////////信息流广告相关/////////////////////////////////
    String FEED_ADV_CLICK = "0010010132";
    /**
     * The three feed-ad events differ only in the last digit: 2 for click, 3 for show, 4 for load
     * failure. The banner pair uses the same pattern, with ...12 for click and ...14 for failure.
     */
    String FEED_ADV_SHOW = "0010010133";
    /** 信息流广告加载失败 */
    String FEED_ADV_LOAD_FAIL = "0010010134";

    /**
     * 0无额外参数
     * <p>
     * 首页 LISTVIEW 点击 UL_LI
     */
    String CLICK_HOME_LIST_ITEM = "0010010032";

    /**
     * 0无额外参数 0010010025
     * 首页停留时长
     */
    String DUR_HOME = "0010010025";

    /**
     * 首页点击 TAB 去竞价，去获客  这里包括竞价、获客这样的值
     * 扩展参数（VALUE）：TAG
     */
    String CLICK_HOME_TAB = "0010010022";

    /**
     * 0无额外参数 0010020001
     * <p>
     * 浏览商品详情
     */
    String BROWSE_PROJECT_ITEM = "0010020001";

    /**
     * 0无额外参数 0010020012
     * <p>
     * 点击项目参与投标
     */
    String CLICK_PROJECT_ITEM_QUOTE = "0010020012";

    /**
     * 首页点击TAB 获客
     * 0无额外参数 0010010142
     */
    String CLICK_HOME_BUYER_HEAD = "0010010142";

    /**
     * 首页展示 微信授权按钮
     */
    String SHOW_HOME_BUYER_HEAD = "0010010143";

    /**
     * 0无额外参数 0010020005
     * <p>
     * 商品详情停留时长
     */
    String DUR_BIZ_DETAIL = "0010020005";

    /**
     * 0无额外参数 0040000002
     * <p>
     * 点击我的
     */
    String CLICK_TAB_MINE = "0040000002";

    /**
     * 0无额外参数 0040020001
     * <p>
     * 浏览我的收藏列表
     */
    String BROWSE_FAVORITE_LIST = "0040020001";

    /**
     * 我的收藏停留时长
     */
    String DUR_FAVORITE = "0040020005";
    /**
     * 0无额外参数 0040020012
     * <p>
     * 点击 COLLECT
     */
    String CLICK_COLLECT = "0040020012";

    /**
     * 0无额外参数 0040020022
     * <p>
     * 点击 UNCOLLECT
     * <p>
     * 扩展参数（VALUE）:（GUID）
     */
    String CLICK_UN_COLLECT = "0040020022";

    /**
     * 0无额外参数 0040020042
     * <p>
     * 点击收藏项
     * 扩展参数（VALUE）:（GUID）globalKey
     */
    String CLICK_FAVORITE_ITEM = "0040020042";

    /**
     * 0无额外参数 0040040001
     * <p>
     * 浏览 我的关注 列表
     */
    String BROWSE_MY_FOLLOW_LIST = "0040040001";

    /**
     * 0无额外参数 0030010003
     * <p>
     * 显示Apps下Toolbar的更多设置弹框
     */
    String SHOW_APPS_SETTING = "0030010003";

    /**
     * 0无额外参数 0030010012
     * <p>
     * 点击弹框的保存 CLICK_APPS_SETTING_SAVE
     */
    String CLICK_APPS_SETTING_SAVE = "0030010012";

    /**
     * 0无额外参数 0030000002
     * <p>
     * 点击Apps
     */
    String CLICK_TAB_APPS = "0030000002";

    /**
     * 0无额外参数 打开chat 消息list
     */
    String CLICK_TAB_CHAT = "0020000002";
    /**
     * 0无额外参数 0020030001 打开chat 消息listview 的具体消息项
     */
    String SHOW_DIALOG_DETAIL = "0020030001";

    /**
     * 通知服务接口:默认参数：10001
     * 扩展参数（VALUE）：批量数字,例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_REMOTE_1 = "10001";

    /**
     * 标识商品详情关注的批量关注接口:默认参数：10002
     * 扩展参数（VALUE）：批量数字,例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_REMOTE_2 = "10002";
    /**
     * 通知历史：默认参数：10003
     * 扩展参数（VALUE）：批量数字：例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_NATIVE_3 = "10003";
    /**
     * 通知历史：默认参数：10004
     * 扩展参数（VALUE）：批量数字：例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_NATIVE_4 = "10004";
    /**
     * 通知服务接口：默认参数：10005
     * 扩展参数（VALUE）：批量数字：例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_REMOTE_5 = "10005";
    /**
     * 通知服务接口：默认参数：10006
     * 扩展参数（VALUE）：批量数字：例如：94316-以f分割  如：94316f11231f6485
     */
    String NODE_REMOTE_6 = "10006";
    /**
     * 通知历史：默认参数：10007
     * 扩展参数（VALUE）：globalKey：例如:100002|p
     */
    String NODE_NATIVE_3_CREATE = "10007";
    /**
     * 通知历史：默认参数：10008
     * 扩展参数（VALUE）：globalKey：例如:100002|p
     */
    String NODE_NATIVE_4_CREATE = "10008";


}
