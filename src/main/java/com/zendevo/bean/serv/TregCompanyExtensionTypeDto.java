/*
 * Request body holding only mainProduct, which stays null until setMainProduct.
 */
package com.zendevo.bean.serv;

/**
 * 添加企业扩展类型（主营产品）的请求体
 */
public class TregCompanyExtensionTypeDto {
    private String mainProduct;

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }
}
