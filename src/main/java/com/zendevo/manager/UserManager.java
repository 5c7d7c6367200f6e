/*
 * Keeps per-user session data for the signed-in account and wraps the account, role-switching,
 * credit and permission API calls as RxJava Flowables. init() copies the role and user id from
 * LoginSPInterface into fields and starts the asynchronous core-supplier lookup, so getUserId(),
 * isSupplier() and isCoreSupplier() only give useful answers after it runs. The profile is cached
 * as Gson JSON in preferences under SELF_INFO plus the user id: getUserInfo() reads that cache,
 * refreshes it from the server through saveSelfInfo(), and prepareInfoList() turns a profile into
 * display rows. A role per account is kept in a separate SharedPreferences file named by the
 * string passed in, written by saveUserRole() and read by getUserRole() and saveKnown().
 */
package com.zendevo.manager;

import android.content.res.Resources;
import android.text.TextUtils;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.CoreSupplierInfoVo;
import com.zendevo.bean.SelfInfo;
import com.zendevo.bean.serv.RegionalAccountManager;
import com.zendevo.bean.serv.TRegCompany;
import com.zendevo.bean.serv.TregCompanyExtensionType;
import com.zendevo.bean.serv.TregCompanyExtensionTypeDto;
import com.zendevo.constants.serv.SystemCodeEnum;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.presenter.policy.UiPolicy;
import com.zendevo.presenter.policy.UiPolicyForNoOne;
import com.zendevo.presenter.policy.UiPolicyForSupplier;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vo.CreditLevelVo;
import com.zendevo.vo.LineVo;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManager {
    private static UserManager instance;
    /**
     * Prefix for the preferences key of the cached profile; the current user id is appended so
     * each account on the device has its own entry.
     */
    private final String SP_KEY_SELF_INFO = "SELF_INFO";
    private String userId;
    /**
     * Copied from LoginSPInterface by init(); it stays 0 until then, and isSupplier() counts 0 as
     * a supplier.
     */
    private int role;
    /**
     * Set asynchronously by init(); it reads false until the core-supplier request answers, and
     * stays false for role 12.
     */
    private boolean isCoreSupplier = false;

    /**
     * Lazily created singleton; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Delivers the profile up to twice: first the cached copy synchronously if one exists, then
     * the fresh server copy on the main thread once it has been saved to the cache. Results
     * rejected by ApiAuthPredicate are dropped and request errors are only logged, so in both
     * cases the consumer gets no second call.
     */
    public void getUserInfo(final Consumer<SelfInfo> consumer) {
        SelfInfo info = getCurrUserInfo();
        if (info != null) {
            try {
                consumer.accept(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Credentials are read from the login preferences at call time, so the request uses
        // whatever token is stored at that moment.
        String usrName = LoginSPInterface.INSTANCE.getLoginName();
        String token = LoginSPInterface.INSTANCE.getWebToken();
        EbnewApplication.getInstance().api.getUserInfo(token, usrName)
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<SelfInfo>() {
                    @Override
                    public void onNext(SelfInfo selfInfo) {
                        // Saving before calling the consumer means getCurrUserInfo() already
                        // returns this profile inside the callback.
                        saveSelfInfo(selfInfo);
                        if (consumer != null) {
                            try {
                                consumer.accept(selfInfo);
                            } catch (Exception e) {
                                L.e(e.toString());
                            }
                        }
                    }

                    @Override
                    protected void handleError(Throwable throwable, String errorDesc) {
                        L.e(throwable.toString());
                    }
                });
    }

    /**
     * Must run after login data is stored; role 12 skips the network lookup and is never treated
     * as core supplier.
     */
    public void init() {
        role = LoginSPInterface.INSTANCE.getUserType();
        userId = LoginSPInterface.INSTANCE.getUserId();
        if (12 == role) {
            isCoreSupplier = false;
            return;
        }
        CoreSupplierManager.getInstance().coreSupplierInfo().subscribe(new EbnewApiSubscriber<CoreSupplierInfoVo>() {
            @Override
            protected void handleError(Throwable throwable, String errorDesc) {
                L.e(throwable.toString());
            }

            @Override
            public void onNext(CoreSupplierInfoVo info) {
                // Any answer other than CoreSupplierInfoVo.EMPTY marks the user as core supplier;
                // an error leaves the previous value.
                isCoreSupplier = !CoreSupplierInfoVo.EMPTY.equals(info);
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads the JSON cached by saveSelfInfo() for the current user id; when nothing is stored, the
     * default empty string makes Gson return null, so callers must handle null.
     */
    public SelfInfo getCurrUserInfo() {
        String keySelfInfo = SP_KEY_SELF_INFO + LoginSPInterface.INSTANCE.getUserId();
        String strSelfInfo = PreferenceUtils.getPrefString(keySelfInfo, "");
        return new Gson().fromJson(strSelfInfo, SelfInfo.class);
    }

    /**
     * Writes under the same SELF_INFO plus user id key that getCurrUserInfo() reads; the two must
     * build the key identically or the cache is never found.
     */
    public void saveSelfInfo(SelfInfo selfInfo) {
        String keySelfInfo = LoginSPInterface.INSTANCE.getUserId();
        String strSelfInfo = new Gson().toJson(selfInfo);
        PreferenceUtils.setPrefString(SP_KEY_SELF_INFO + keySelfInfo, strSelfInfo);
    }

    /**
     * Roles 13 and 0 get the supplier UI policy, matching isSupplier(); every other role,
     * including 12, gets UiPolicyForNoOne.
     */
    public UiPolicy genPolicyForRole(int role) {
        if (role == 13 || role == 0) {
            return new UiPolicyForSupplier();
        } else {
            return new UiPolicyForNoOne();
        }
    }

    /**
     * Builds eight rows in a fixed display order; selfInfo is dereferenced directly, so it must
     * not be null. Mobile numbers and emails are comma-separated strings that expandLines() turns
     * into one grouped row each, and a gender missing from genderMap gives a null value.
     */
    public List<LineVo> prepareInfoList(SelfInfo selfInfo) {
        Resources res = EbnewApplication.getInstance().getResources();
        List<LineVo> data = new ArrayList<>();
        data.add(new LineVo(res.getString(R.string.info_key_profile), selfInfo.getImgUrl(), LineVo.Type.IMG));
        data.add(new LineVo(res.getString(R.string.info_key_name), selfInfo.getName(), LineVo.Type.TEXT));
        data.add(new LineVo(res.getString(R.string.info_key_gender), SelfInfo.genderMap.get(selfInfo.getGender()), LineVo.Type.TEXT));
        data.add(new LineVo(res.getString(R.string.info_key_area), selfInfo.getArea(), LineVo.Type.TEXT));
        data.add(expandLines(res.getString(R.string.info_key_mobile1), split2Array(selfInfo.getMobileNumbers())));
        data.add(expandLines(res.getString(R.string.email_str), split2Array(selfInfo.getEmails())));
        data.add(new LineVo(res.getString(R.string.info_key_tel), selfInfo.getTelNumber(), LineVo.Type.TEXT));
        data.add(new LineVo(res.getString(R.string.info_key_company), selfInfo.getCompanyName(), LineVo.Type.TEXT));
        return data;
    }

    /**
     * Rows after the first get a number suffix: for key "Mobile" and {"111","","333"} the rows are
     * Mobile=111, Mobile2=- and Mobile3=333. An empty array, which split2Array returns for the
     * input ",", yields the shared LineVo.DIVIDE instead of a group.
     */
    private LineVo expandLines(String key, String[] dataArr) {
        if (dataArr == null || dataArr.length == 0) {
            return LineVo.DIVIDE;
        }
        List<LineVo> datas = new ArrayList<>();
        for (int i = 0; i < dataArr.length; i++) {
            String value = TextUtils.isEmpty(dataArr[i]) ? "-" : dataArr[i];
            String index_str = "";
            if (i != 0) {
                index_str = "" + (i + 1);
            }
            String key_str = key + index_str;
            datas.add(new LineVo(key_str, value, LineVo.Type.TEXT));
        }
        return new LineVo(datas);
    }

    /**
     * Null or empty input becomes a one-element array holding "", so expandLines() shows a single
     * "-" row. String.split drops trailing empty pieces, so "a,b," gives {"a","b"} and "," gives
     * an empty array.
     */
    private String[] split2Array(String arrayMaybe) {
        if (TextUtils.isEmpty(arrayMaybe)) {
            arrayMaybe = "";
        }
        if (arrayMaybe.contains(",")) {
            return arrayMaybe.split(",");
        }
        return new String[]{arrayMaybe};
    }

    public boolean isCoreSupplier() {
        return isCoreSupplier;
    }


    /**
     * 当前角色是否为供应商（角色 13 或 0）
     */
    public boolean isSupplier() {
        return this.role == 13 || this.role == 0;
    }

    //******************************************************切换角色***********************************************************************
    public Flowable<List<TregCompanyExtensionType>> checkHasExtendRoles() {
        // Emits only the list carried in the result data; the surrounding EBApiResult is
        // discarded.
        return EbnewApplication.getInstance().api()
                .findExtensionType()
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }

    /**
     * 添加新角色
     *
     * @param currRole 当前角色类型，12是买家
     */
    public Flowable<Boolean> addNewRole(int currRole) {
        // Role 12 selects the supplier procurement system code and every other value the purchaser
        // one; the Flowable emits the server's success flag rather than result data.
        SystemCodeEnum codeEnum = currRole == 12 ?
                SystemCodeEnum.SUPPLIER_ENTERPRISE_PROCUREMENT : SystemCodeEnum.PURCHASER_ENTERPRISE_PROCUREMENT;
        return EbnewApplication.getInstance().api()
                .addWorkbench(codeEnum.getGetSystemCode())
                .map(EBApiResult::isSuccess);
    }

    /**
     * 检测用户是否需要填写信息
     */
    public Flowable<Boolean> checkUserNeedInputInfo(int targetRole) {
        // targetRole is sent as its decimal string, so 13 becomes "13"; the emitted Boolean is the
        // server's result data.
        return EbnewApplication.getInstance().api()
                .getEnterpriseInfoValidation("" + targetRole)
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }


    /**
     * 保存主营产品类型
     */
    public Flowable<EBApiResult<String>> saveMainProduct(String mainProduct) {
        // Wraps the single field in the DTO the endpoint expects and returns the whole
        // EBApiResult, so callers inspect success themselves.
        TregCompanyExtensionTypeDto dto = new TregCompanyExtensionTypeDto();
        dto.setMainProduct(mainProduct);
        return EbnewApplication.getInstance().api()
                .addMainProduct(dto)
                .compose(new SIOMTransformer<>());
    }

    /**
     * 获取企业信息
     */
    public Flowable<TRegCompany> getEnterpriseInfo() {
        // Reads the role from login preferences on each call instead of the role field, so it does
        // not depend on init() having run.
        int role = LoginSPInterface.INSTANCE.getUserType();
        return EbnewApplication.getInstance().api()
                .getEnterpriseInfo("" + role)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>());
    }

    /**
     * 保存用户角色
     *
     * @param force 是否强制覆盖
     */
    public synchronized void saveUserRole(String userName, int role, boolean force) {
        // force=true always overwrites; otherwise the role is written only when getUserRole()
        // reports -1, meaning nothing is stored. The method is synchronized so that two non-forced
        // check-then-write calls cannot interleave, and apply() updates the in-memory preferences
        // at once, so the second call sees the first value.
        if (force) {
            EbnewApplication.getInstance()
                    .getSharedPreferences(userName, 0)
                    .edit()
                    .putInt("usertype", role)
                    .apply();
        } else {
            if (getUserRole(userName) == -1) {
                EbnewApplication.getInstance()
                        .getSharedPreferences(userName, 0)
                        .edit()
                        .putInt("usertype", role)
                        .apply();
            }
        }

    }

    /**
     * 根据用户获取用户所在角色
     */
    public int getUserRole(String userName) {
        // Returns -1 when the private preferences file named by userName holds no "usertype"
        // entry.
        return EbnewApplication.getInstance()
                .getSharedPreferences(userName, 0)
                .getInt("usertype", -1);
    }

    /**
     * 检测是否分配了客户经理
     */
    public Flowable<RegionalAccountManager> checkCustomerManager() {
        return EbnewApplication.getInstance().api()
                .findAccountManagerInfo()
                .compose(new SIOMTransformer<>())
                .map(result -> {
                    // A missing manager becomes an empty RegionalAccountManager because RxJava 2
                    // does not allow map() to emit null; callers test its fields instead of the
                    // object.
                    if (result.getResultData() == null) {
                        return new RegionalAccountManager();
                    }
                    return result.getResultData();
                });
    }

    /**
     * 检测是否可以添加企业类型
     *
     * @param role 角色 买家还是卖家
     */
    public Flowable<Map<String, String>> checkAddTypeEnable(int role) {
        // Same role-to-system-code mapping as addNewRole(): 12 gives the supplier code and any
        // other value the purchaser code.
        String systemCode = role == 12 ?
                SystemCodeEnum.SUPPLIER_ENTERPRISE_PROCUREMENT.getGetSystemCode() :
                SystemCodeEnum.PURCHASER_ENTERPRISE_PROCUREMENT.getGetSystemCode();
        return EbnewApplication.getInstance().api()
                .checkAddCompanyTypeEnable(systemCode)
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }

    /**
     * 校验是否激活服务
     */
    public Flowable<Map<String, String>> checkVerification(int role) {
        // zip waits until all three requests have emitted and then combines their first values; an
        // error in any one of them fails the whole Flowable.
        return Flowable.zip(
                EbnewApplication.getInstance().api()
                        .findVerificationAndLogout("" + role)
                        .map(EBApiResult::getResultData),
                EbnewApplication.getInstance().api()
                        .findRegPurchaserServiceDate()
                        .map(EBApiResult::getResultData),
                EbnewApplication.getInstance().api()
                        .findAccountManagerInfo()
                        .map(result -> {
                            if (result.getResultData() == null) {
                                return new RegionalAccountManager();
                            }
                            return result.getResultData();
                        }),
                (map, map2, cm) -> {
                    // Later puts win on duplicate keys: entries from the service-date map override
                    // the verification map, and "name" and "phone" override both. A missing
                    // manager field is stored as an empty string, so a manager without a phone
                    // gives phone="".
                    Map<String, String> map3 = new HashMap<>();
                    map3.putAll(map);
                    map3.putAll(map2);
                    if (cm != null) {
                        map3.put("name", !TextUtils.isEmpty(cm.getManagerName()) ? cm.getManagerName() : "");
                        map3.put("phone", !TextUtils.isEmpty(cm.getLinkPhone()) ? cm.getLinkPhone() : "");
                    }
                    return map3;
                })
                .compose(new SIOMTransformer<>());
    }

    /**
     * 是否可以注销
     */
    public Flowable<Boolean> canLogOff() {
        return EbnewApplication.getInstance().api()
                .showLogOff()
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }

    /**
     * 我知道了
     */
    public Flowable<Boolean> saveKnown() {
        // Reads the stored role from the preferences file named by the current user id. Role 12
        // picks the purchaser code, and any other value, including -1 when nothing is stored,
        // picks the supplier code, which is the reverse of the mapping in addNewRole().
        String systemCode = 12 == getUserRole(LoginSPInterface.INSTANCE.getUserId()) ?
                SystemCodeEnum.PURCHASER_ENTERPRISE_PROCUREMENT.getGetSystemCode() :
                SystemCodeEnum.SUPPLIER_ENTERPRISE_PROCUREMENT.getGetSystemCode();
        return EbnewApplication.getInstance().api()
                .saveSwitchingRolesRemind(systemCode)
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }


    //*********************************************************************用户信用评级 **********************************************************************

    /**
     * 同步可信信用等级
     */
    public Flowable<CreditLevelVo> syncCreditLevel() {
        // Emits the CreditLevelVo carried in the result data.
        return EbnewApplication.getInstance().api
                .syncCreditLevel()
                .compose(new SIOMTransformer<>())
                .map(EBApiResult::getResultData);
    }

    //*********************************************************************权限类接口******************************************************
    public Flowable<Boolean> hasQualificationVerify() {
        // Asks for the permission with the fixed alias "yunlong-usercent-qualification" and emits
        // the Boolean carried in the result data.
        return EbnewApplication.getInstance().api
                .getUserPermissionByAlias("yunlong-usercent-qualification")
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>());
    }
}
