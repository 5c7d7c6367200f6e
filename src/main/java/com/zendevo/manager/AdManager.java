/*
 * Singleton that loads advertising slots from the API and builds the main-page popups.
 * getBannerInfo and getAdv both fetch banners for a slot id with the web token and unwrap the
 * response to a list of BannerData. getBannerInfo also replaces any request error with a single
 * built-in banner. Two popup paths exist. showMainAdDialog can be turned off per user through a
 * preference keyed by user id. processMainAdvConfig turns the first entry of initMainAdv's result
 * into an image dialog at most once per process, subject to an expiry time and a role match.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.apiservice.pojo.BannerResult.BannerData;
import com.zendevo.apiservice.pojo.BannerResult.BannerDataProp;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.DialogAdv1Binding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class AdManager {
    public static final String MAIN_PAGE_AD_MODID = "20180525mobile";//首页轮播图广告位id
    public static final String APP_PAGE_AD_MODID = "20181030mobile_app";//工作台模块轮播广告
    public static final String OPEN_SCREEN_ADV = "20201209OpenAdv";//开屏广告
    public static final String OPEN_MAIN_ADV = "HomeAdv20231218";//主页弹窗
    public static final String FEED = "feed01";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AdManager instance = new AdManager();
    /**
     * Set once processMainAdvConfig has built a dialog; nothing in this class clears it, so later
     * calls in the same process return null.
     */
    boolean showOnce = false;

    public static AdManager getInstance() {
        return instance;
    }

    private AdManager() {
    }

    public void getBannerInfo(String modIds, EbnewApiSubscriber<List<BannerData>> EbnewApiSubscriber) {
        EbnewApplication.getInstance().api.getBanners(modIds, LoginSPInterface.INSTANCE.getWebToken())
              .onErrorResumeNext(new Function<Throwable, Publisher<EBApiResult<BannerResult>>>() {
                  @Override
                  public Publisher<EBApiResult<BannerResult>> apply(Throwable throwable) throws Exception {
                      EBApiResult<BannerResult> rst = new EBApiResult<>();
                      BannerResult bannerResult = new BannerResult();
                      bannerResult.setInterfaceName("跳转内部地址");
                      List<BannerResult.BannerData> datas = new ArrayList<>();
                      final BannerResult.BannerData bannerData = new BannerResult.BannerData();
                      final BannerResult.BannerDataProp dataProp = new BannerResult.BannerDataProp();
                      bannerData.setDataId("default_banner");
                      dataProp.setImgUrl("");
                      dataProp.setHref("https://m.app.example/m-buyer-approve-front/#/advert/core-supplier-vip-menu");
                      bannerData.setProperties(dataProp);
                      datas.add(bannerData);
                      bannerResult.setDatas(datas);
                      rst.setResultData(bannerResult);
                      return Flowable.just(rst);
                  }
              })
              .map(EBApiResult::getResultData)
              .map(BannerResult::getDatas)
              .compose(new SIOMTransformer<>()).subscribe(EbnewApiSubscriber);
    }
    /**
     * 获取首页的banner
     *
     * @param modIds             广告位id
     * @param EbnewApiSubscriber 结果回调
     */
    public void getAdv(String modIds, EbnewApiSubscriber<List<BannerData>> EbnewApiSubscriber) {
        // Unlike getBannerInfo, request errors reach the subscriber unchanged.
        EbnewApplication.getInstance().api.getBanners(modIds, LoginSPInterface.INSTANCE.getWebToken())
              .map(EBApiResult::getResultData)
              .map(BannerResult::getDatas)
              .compose(new SIOMTransformer<>()).subscribe(EbnewApiSubscriber);
    }


    /**
     * 主页广告弹层是否展示，按当前用户记录
     *
     * @return boolean
     */
    public boolean showMainAd() {
        // The default of true means a user who has never confirmed sees the popup; only the
        // confirm button in showMainAdDialog writes false.
        boolean showMainAd = PreferenceUtils.getPrefBoolean(getMainAdTag(), true);
        return showMainAd;
    }

    /**
     * 显示广告弹层
     *
     * @param act      上下文
     */
    public void showMainAdDialog(Activity act) {
        final AppCompatDialog dialog = new AppCompatDialog(act);
        dialog.setCancelable(true);
        DialogAdv1Binding vb = DialogAdv1Binding.inflate(act.getLayoutInflater());
        // Only the confirm button stores false. Closing with ivClose or cancelling the dialog
        // leaves the preference as it was, so the popup can appear again.
        vb.btnPos.setOnClickListener(v -> {

            PreferenceUtils.setPrefBoolean(getMainAdTag(), false);
            dialog.dismiss();
        });
        vb.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(true);
        dialog.setContentView(vb.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Appending the user id keeps the setting separate per account; for example user id 42 gives
     * the key MAIN_PAGE_AD42.
     */
    private String getMainAdTag() {
        return "MAIN_PAGE_AD" + LoginSPInterface.INSTANCE.getUserId();
    }

    /**
     * The returned Flowable does nothing until subscribed; the list it emits is the input
     * processMainAdvConfig expects.
     */
    public Flowable<List<BannerData>> initMainAdv() {
        return EbnewApplication.getInstance().api.getBusinessAdv(OPEN_MAIN_ADV)
              .map(EBApiResult::getResultData)
              .map(BannerResult::getDatas)
              .compose(new SIOMTransformer<>());
    }

    /**
     * 按有效期和用户类型生成主页广告弹窗，每次运行只生成一次
     *
     * @param activity 上下文
     * @param datas    广告配置
     * @return 弹窗，不需展示时为 null
     */
    public ComponentDialog processMainAdvConfig(Activity activity, List<BannerData> datas) {
        // Divided down to seconds; getEndTs is compared against this value, so it has to be in
        // seconds too.
        final long currentTimeMillis = System.currentTimeMillis() / 1000;
        int userType = LoginSPInterface.INSTANCE.getUserType();

        if (!EbNewUtils.isEmpty(datas)) {
            // Only the first entry is considered; any later entries are ignored.
            BannerData data = datas.get(0);
            final BannerDataProp prop = data.getProperties();
            long endTs = prop.getEndTs();

            // The checks run in order: already built in this process, then expired, then role.
            // Expiry uses >=, so with now at 1000 and endTs 1000 the result is already null. Last,
            // the role must equal the stored user type.
            if (showOnce) return null;
            if (currentTimeMillis >= endTs) return null;
            if(userType != prop.getRole()) return null;
            final View inflate = View.inflate(activity, R.layout.dialog_image_base, null);
            // The dialog is built but not shown here; showing it is left to the caller.
            ComponentDialog btmDialog = DialogUtils.withView(activity, inflate);
            inflate.findViewById(R.id.iv_close).setOnClickListener(v -> btmDialog.dismiss());
            ImageView ivContent = inflate.findViewById(R.id.iv_content);
            // The same drawable is used while loading, for a null URL and on load failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_refresh_to)
                    .fallback(R.mipmap.ic_refresh_to)
                    .error(R.mipmap.ic_refresh_to);
            Glide.with(activity).load(prop.getImgUrl()).apply(options).into(ivContent);
            ivContent.setOnClickListener(v -> {
                EbnewWebActivity.launch(activity, prop.getHref());
            });
            // The window background is made transparent once the dialog is shown, provided the
            // window exists, so only the inflated content is visible around the image.
            btmDialog.setOnShowListener(dialogInterface -> {
                if(btmDialog.getWindow()!=null){
                    btmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
            });
            // Set only after every check has passed, so an expired or role-mismatched config does
            // not use up the single dialog allowed per run.
            showOnce = true;
            return btmDialog;
        }
        return null;
    }

}
