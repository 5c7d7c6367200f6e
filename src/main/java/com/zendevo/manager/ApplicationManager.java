/*
 * Groups app-level helpers. Over the API it offers a version check and a private-deploy lookup. A
 * language setting maps display names to language tags and applies them to AppCompat and the JVM
 * default locale. Per-user passwords are kept in a SharedPreferences file. Instance methods share
 * one API reference taken from the application when the singleton is first built, while the
 * language methods are static and use the language_settings preferences.
 */
package com.zendevo.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.dto.PlatformDeployInfo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class ApplicationManager {
  private static final String TAG = "ApplicationManager";

  private static final String PREFS_NAME = "language_settings";
  private static final String KEY_LANGUAGE = "key_language";
  private static final String RESOURCE_TAG = "android";

  /**
   * Captured once, when the singleton is constructed, from the application instance.
   */
  private final EbNewApi ebNewApi = EbnewApplication.getInstance().api;

  private static ApplicationManager instance;

  private ApplicationManager() {
  }

  public static synchronized ApplicationManager getInstance() {
    if (instance == null) {
      instance = new ApplicationManager();
    }
    return instance;
  }

  public void checkAppVersion(Subscriber<CheckVersionResult> subscriber) {
    // Threading is set explicitly here: the request runs on the io scheduler and the result is
    // delivered on the main thread.
    Flowable<EBApiResult<CheckVersionResult>> tmp = ebNewApi.checkVersion(RESOURCE_TAG, 104);
    tmp.map(EBApiResult::getResultData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  /**
   * 获取私有部署信息
   *
   * @return 私有部署信息
   */
  public Flowable<PlatformDeployInfo> getDeployInfo(String companyId) {
    String token = LoginSPInterface.INSTANCE.getWebToken();
    Flowable<EBApiResult<PlatformDeployInfo>> deployInfo = ebNewApi.getPrivateDeploy(companyId, token);

    return deployInfo.map(EBApiResult::getResultData).compose(new SIOMTransformer<>());
  }

  // 多语言名称到语言标签的映射
  static Map<String, String> mapping = new HashMap<>();
  static {
    mapping.put("中文", Locale.CHINA.toLanguageTag());
    mapping.put("English", Locale.ENGLISH.toLanguageTag());
    mapping.put("en", Locale.ENGLISH.toLanguageTag());
  }

  /**
   * 远端配置语言
   */
  public static Flowable<Boolean> enableLanguageSelect() {
    // True only when the response and its data are non-null and the data equals the string "1";
    // any other value, for example "0", gives false.
    return EbnewApplication.getInstance().api.enableMultiLanguage()
        .map(booleanEBApiResult -> booleanEBApiResult != null && booleanEBApiResult.getResultData() != null && "1".equals(booleanEBApiResult.getResultData()))
        .compose(new SIOMTransformer<>());
  }

  public static void switchLanguage(Context context, String newLanguage) {
    SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
    // The tag is stored rather than the display name, so getLanguage returns a value updateLocale
    // can take directly.
    String targetLang = mapping.get(newLanguage);
    if (TextUtils.isEmpty(targetLang)) {
      targetLang = Locale.getDefault().toLanguageTag();
    }
    editor.putString(KEY_LANGUAGE, targetLang);
    editor.apply();
    updateLocale(context, targetLang);
  }

  /**
   * Falls back to the current default locale's tag when nothing has been saved yet.
   */
  public static String getLanguage(Context context) {
    String language = Locale.getDefault().toLanguageTag();
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, language);
  }

  public static Context updateLocale(Context context, String newLanguage) {
    // AppCompat gets the full tag. The JVM default is built with the Locale(String) constructor,
    // which treats the whole string as the language, so "zh-CN" yields language "zh-cn" with no
    // country. The context is returned unchanged.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(newLanguage));

    Locale locale;
    try {
      locale = new Locale(newLanguage);
    } catch (IllegalArgumentException e) {
      locale = Locale.getDefault();
    }
    Locale.setDefault(locale);
    return context;
  }

  /**
   * 保存密码
   *
   * @param usrName 用户名
   * @param pwd     用户密码
   */
  public synchronized void savePwd(String usrName, String pwd) {
    // Entries share the "android" preferences file with the user name as key, so there is one
    // entry per name and saving again overwrites it.
    SharedPreferences.Editor editor = EbnewApplication.getInstance().getSharedPreferences(RESOURCE_TAG, Context.MODE_PRIVATE).edit();
    editor.putString(usrName, pwd).apply();
  }

  /**
   * 获取密码
   *
   * @param usrName 用户名
   * @return 保存的密码，没有时为空串
   */
  public synchronized String getPwd(String usrName) {
    // Returns an empty string when nothing is stored, which SwitchAccountActivity takes as the
    // signal to ask for the password.
    return EbnewApplication.getInstance().getSharedPreferences(RESOURCE_TAG, Context.MODE_PRIVATE).getString(usrName, "");
  }
}
