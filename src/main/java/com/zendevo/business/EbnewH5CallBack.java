/*
 * Answers the login-related queries of EbnewH5InterFace.HtmlCallBack by reading the
 * LoginSPInterface singleton on each call, so a page gets the values stored at that moment rather
 * than a copy taken earlier. Subclasses must implement whatever else the interface requires.
 */
package com.zendevo.business;

import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.htmltransfer.EbnewH5InterFace;

public abstract class EbnewH5CallBack implements EbnewH5InterFace.HtmlCallBack {

    @Override
    public String getToken() {
        return LoginSPInterface.INSTANCE.getWebToken();
    }

    @Override
    public String getCustomToken(){
        return LoginSPInterface.INSTANCE.getCustomToken();
    }

    @Override
    public int getUserType() {
        return LoginSPInterface.INSTANCE.getUserType();
    }

    @Override
    public String getJid() {
        return LoginSPInterface.INSTANCE.getUserId();
    }

    @Override
    public String getUcId() {
        return LoginSPInterface.INSTANCE.getUcId();
    }

    @Override
    public String getCompanyId() {
        return LoginSPInterface.INSTANCE.getCompanyId();
    }

    @Override
    public int getNetWorkType() {
        // Always reports 0, whatever the device's connection.
        return 0;
    }

    /**
     * Does nothing here; a subclass must override it to act when a page asks to open a user by
     * jid.
     */
    @Override
    public void startPageForJid(String jid) {

    }
}
