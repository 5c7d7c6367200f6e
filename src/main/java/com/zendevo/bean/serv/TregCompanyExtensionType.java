package com.zendevo.bean.serv;

/**
 * 企业已开通的扩展类型（角色）
 * Only the number of entries is used: an empty list means the account has no further role.
 */
public class TregCompanyExtensionType {
}
