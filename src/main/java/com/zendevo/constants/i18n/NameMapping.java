/*
 * Builds a fixed lookup table from Chinese interface labels to English display text, filled once
 * in the constructor. Callers look a label up with get and receive null for any label not listed.
 */
package com.zendevo.constants.i18n;

import java.util.HashMap;

/**
 * Because the class is a HashMap itself, each new instance repeats all the put calls below, and
 * whoever holds the map can still change or remove entries.
 */
public class NameMapping extends HashMap<String, String> {
    public NameMapping() {
        put("协同通知","Collaborative notification");
        put("审批应用","Approve applications");
        put("平台消息","Platform message");
        put("采购商公告","Buyer's announcement");
        put("活动通知","Event notification");
        put("预警消息","Early warning message");
        put("商机推荐","Business recommendation");
        put("查看今日","View today's");
        put("全部","All");
        put("未读","unread");
        put("商机订阅","Opportunity subscription");
        put("协同工作","Collaborative work");
        put("审批管理","Approval Management");
        put("协同评标","Collaborative evaluation");
        put("报价项目","Item of quotation");
        put("销售订单","Sales order");
        put("采购订单","Purchase order");
        put("采购大厅","Purchasing hall");
        put("拍卖项目","Auction item");
        put("合同管理","Contract management");
        put("销售合同","Sales contract");
        put("历史价参考","Historical price reference");
        put("E采供","E Supplied");
        put("招采项目","Recruitment project");
        put("预警监控","Early warning monitoring");
        put("业务监督","Service supervision");
        // Keys match exactly, case included, so this "Ai" spelling and the "AI" entry further down
        // are two separate keys that give the same English text.
        put("Ai助手","AI Assistant");
        put("电子签章","Electronic Signature");
        put("成交价参考","Transaction Price Reference");
        put("主动申请合作","Proactively Apply for Cooperation");
        put("项目通知","Project Notification");
        put("审批通知", "Approve Notification");
        put("AI助手", "AI Assistant");
        put("采购合同", "Purchase Contract");
    }

}
