/*
 * Turns the current user's type code, read from the login preferences, into a localized role name,
 * and answers whether that user may quote. Every call reads the code afresh, so results follow the
 * signed-in account without any caching.
 */
package com.zendevo.manager;

import android.content.res.Resources;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;

public class AuthorityManager {
    /**
     * Codes 1 and 2 are both treated as the bid-organizing role; the constants below are the only
     * codes getCurrAuthRole recognizes.
     */
    public static final int USERROLE_INVITATIONORGANIZATION1 = 1;//邀标组织角色代码1
    public static final int USERROLE_INVITATIONORGANIZATION2 = 2;//邀标组织角色代码2
    public static final int USERROLE_SUPERVISOR = 7;//监督人员角色代码
    public static final int USERROLE_BUYER = 12;//采购商
    public static final int USERROLE_SUPPLIER = 13;//供应商
    public static final int USERROLE_EXPERT = 91;//专家角色代码
    private static final AuthorityManager instance = new AuthorityManager();

    public static AuthorityManager getInstance() {
        return instance;
    }

    private AuthorityManager() {
    }

    public String getCurrAuthRole() {
        Resources resources = EbnewApplication.getInstance().getResources();
        // Default label: any code not matched by a case below, such as 0 or 3, returns this
        // no-auth string.
        String name = resources.getString(R.string.no_auth);

        int currAuthCode = getCurrAuthCode();

        switch (currAuthCode) {
            case USERROLE_INVITATIONORGANIZATION1:
            case USERROLE_INVITATIONORGANIZATION2:
                name = resources.getString(R.string.bid_organization);
                break;
            case USERROLE_SUPERVISOR:
                name = resources.getString(R.string.supervisor);
                break;
            case USERROLE_EXPERT:
                name = resources.getString(R.string.expert);
                break;
            case USERROLE_BUYER:
                name = resources.getString(R.string.buyer);
                break;
            case USERROLE_SUPPLIER:
                name = resources.getString(R.string.supplier);
                break;
        }
        return name;
    }

    public int getCurrAuthCode() {
        return LoginSPInterface.INSTANCE.getUserType();
    }

    /**
     * True only for supplier code 13; every other role, including unknown codes, cannot quote.
     */
    public boolean couldQuotation() {
        return getCurrAuthCode() == USERROLE_SUPPLIER;
    }
}
