/*
 * Base for the app's activities; onCreate registers the activity in EbnewApplication.activities
 * and sends the user to SplashActivity when KillWatcher does not report a normal start. It then
 * hides the system bars and inflates the layout id a subclass returns. Runtime permission results
 * are routed to one stored IPermissionHandler. Between onStart and onStop it times the screen with
 * a DurationHelper when provideEvent returns a real event name. A subclass can opt in to a
 * floating image whose click fetches time-range reports and shows them in a dialog or opens a web
 * page.
 */
package com.zendevo.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.andview.refreshview.utils.LogUtils;
import com.zendevo.R;
import com.zendevo.activity.SplashActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.function.Base.LoadingFragment;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.IBaseUi;
import com.zendevo.support.statistics.dto.StatDurationDto;
import com.zendevo.support.statistics.helper.DurationHelper;
import com.zendevo.support.statistics.helper.IDurationAble;
import com.zendevo.util.DisplayUtils;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.permission.IPermissionHandler;
import com.zendevo.util.permission.PermissionUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tallerio.dialog.TimeRangeReportDialog2;
import com.tallerio.vo.DialogSuffixVo;
import com.tallerio.vo.TimeRangeReportVo;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AbsBaseActivity extends AppCompatActivity implements IPermissionHandler, IBaseUi, IDurationAble {
    /**
     * try applying permissions
     */
    private IPermissionHandler mHandler;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        // The activity is added before super.onCreate and taken out again in both finish and
        // onDestroy.
        EbnewApplication.activities.add(this);
        super.onCreate(savedInstanceState);
        // Only SplashActivity sets KillWatcher's normal flag. Any other activity created while the
        // flag is false starts SplashActivity in a fresh, cleared task, yet this activity still
        // runs the rest of onCreate.
        if(this instanceof SplashActivity){
            KillWatcher.getInstance().setNormal(true);
        }else{
            if(!KillWatcher.getInstance().isNormal()) {
                LogUtils.e("app was kill");
                Intent intent = new Intent(this, SplashActivity.class);
                // 清除任务栈后重新打开启动页
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
            }else{
                LogUtils.d("app was normal");
            }
        }
        setStatusBarTrans(this);
        // A return of 0 means no layout is inflated here and the subclass sets its content view
        // itself; setLayoutId is called a second time for the inflate.
        if (setLayoutId() != 0) {
            final View root = View.inflate(this, setLayoutId(), null);
            setContentView(root);
        }
        if (savedInstanceState != null) {
            /**
             * savedInstanceState 移除 FragmentManager 保存的 Fragment 状态
             */
            savedInstanceState.remove("android:support:fragments");
        }
    }

    private DurationHelper helper;
    private ImageView floatingImg;

    @Override protected void onStart() {
        super.onStart();
        String event = provideEvent();
        // "thanks_no" is what provideEvent returns by default, so timing only starts for
        // subclasses that override it with another non-empty name.
        if (!TextUtils.isEmpty(event) && !"thanks_no".equals(event)) {
            // A new helper is created on every qualifying onStart and kept in the field
            // afterwards, so onStop reports to the most recent one.
            helper = new DurationHelper(event);
        }
        // The null check keeps repeated onStart calls from stacking more than one floating image
        // on the screen.
        if (showFloatingAIEntrance() && floatingImg == null) {
            showFloatingImg();
        }
    }

    @Override protected void onStop() {
        super.onStop();
        if (helper != null) {
            // provideStatisticsData is called at stop time, so the data reflects the screen's
            // state when it leaves the foreground.
            helper.onStop(provideStatisticsData());
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override protected void onDestroy() {
        EbnewApplication.activities.remove(this);
        super.onDestroy();
    }

    @Override public void finish() {
        EbnewApplication.activities.remove(this);
        super.finish();
    }

    @Override public void tipUser(final String msg) {
        // Empty or null messages are ignored instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void tipUser(final int msg) {
        // A resource id of 0 is treated as no message.
        if (msg != 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onDenied() {}

    @Override public void onGranted() {}

    @Override public boolean onNeverAsk() {return false;}

    protected int setLayoutId() {
        return 0;
    }

    protected void requestPermission(final String[] permissions,
        final IPermissionHandler handler) {
        // When every permission is already held, the handler is called at once and not stored.
        // Otherwise it replaces any earlier mHandler and a system request with request code 1 is
        // made.
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            handler.onGranted();
        } else {
            mHandler = handler;
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    protected boolean checkPermissions(String[] permissions) {
        boolean b = true;
        for (int i = 0; i < permissions.length; i++) {
            // The non-short-circuit & still checks every permission after a denial; an empty array
            // returns true.
            b = b & (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED);
        }
        return b;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
        final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any request code go to the single stored handler, and nothing is reported
        // when none was stored.
        if (mHandler != null) {
            // An empty permissions array means the request was interrupted, and the handler gets
            // no callback for it.
            if(permissions.length==0){
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) { // true means agree the permission. false is deny
                mHandler.onGranted();
            } else {
                // If PermissionUtils reports that a rationale should be shown, the denial is a
                // normal one and goes to onDenied. Otherwise it is treated as "never ask again",
                // and the handler's onNeverAsk can return true to suppress the default toast.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                    mHandler.onDenied();
                } else {
                    //0 means granted, -1 means denied
                    //whichDenied 的总长度与申请的不一定相等
                    if (!mHandler.onNeverAsk()) {
                        // For example, with permissions [CAMERA, LOCATION] and grantResults [0,
                        // -1], index is 1 and the toast names LOCATION.
                        int index = whichDenied(permissions, grantResults);
                        if(index!=-1){
                            Toast.makeText(this, permissions[index] + "权限已被拒绝,请在设置-应用-权限中打开", Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }
                }
            }
        }
    }

    int whichDenied(final String[] permissions, final int[] grantResults) {
        // Returns the first denied index, or -1 when the arrays are empty, their lengths differ,
        // or every entry was granted.
        if (grantResults.length != 0 && permissions.length == grantResults.length) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override public String provideEvent() {
        // The default event name turns off duration timing in onStart.
        return "thanks_no";
    }

    @Override public StatDurationDto<?> provideStatisticsData() {
        return new StatDurationDto<>();
    }

    protected void emptyPage(int containerLayout, String classname) {
        // Same steps as jump2FragmentPage: the fragment is built by class name through the
        // manager's FragmentFactory, then replaces the container's content. commit is asynchronous
        // and throws IllegalStateException if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
            .replace(containerLayout,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), classname))
            .commit();
    }

    public void defaultLoadingPage(int containerLayout) {
        // Fills the container with LoadingFragment, typically until a real page replaces it
        // through jump2FragmentPage.
        getSupportFragmentManager().beginTransaction().replace(containerLayout, getSupportFragmentManager()
            .getFragmentFactory()
            .instantiate(getClassLoader(), LoadingFragment.class.getName()))
            .commit();
    }

    public void jump2FragmentPage(int containerLayout, String classname) {
        getSupportFragmentManager().beginTransaction()
            .replace(containerLayout,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), classname))
            .commit();
    }

    /**
     * 状态栏透明
     */
    protected void setStatusBarTrans(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // On API 30 and later, the status and navigation bars are hidden and come back briefly on
        // a swipe. On older versions, only the transparent status bar color below applies, and a
        // null controller skips the hiding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowInsetsController controller = decorView.getWindowInsetsController();
            if (controller != null) {
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.hide(WindowInsets.Type.statusBars());
                controller.hide(WindowInsets.Type.navigationBars());
            }
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 子类需要悬浮球的时候，可以复写这个方法返回true
     * */
    protected boolean showFloatingAIEntrance(){
        return false;
    }

    private void showFloatingImg(){
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.ai_bot);
        // Size and side margins are raw pixels, while the bottom margin is converted from 160 dp.
        // With bottom|end gravity, the image sits at the lower right, lifted above the bottom
        // edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(150, 150);
        // 设置为右下角
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMargins(16, 16, 0, DisplayUtils.dp2Px(this, 160.0F));
        // 设置可点击，不可聚焦，这样点击外面的地方还是有效
        imageView.setClickable(true);
        imageView.setFocusable(false);
        // addContentView layers the image over the existing content instead of replacing it, and
        // the field records it so onStart does not add it again.
        this.addContentView(imageView,params);
        floatingImg = imageView;
        // A click passes true, so having no report data opens the AI detail page instead of doing
        // nothing.
        imageView.setOnClickListener(view -> getAiReportDatas(true));
    }
    /**
     * @param autoGoAiDetail 没有弹窗数据时是否直接跳转到联宝 AI 详情页
     * */
    protected void getAiReportDatas(boolean autoGoAiDetail) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        EbnewApplication.getInstance().api.getTimeRangeReports()
                .map(results -> {
                    // A null response or empty result data becomes an empty list. Otherwise, only
                    // reports whose knowlInfoId equals "4000" are kept.
                    if (results != null && !EbNewUtils.isEmpty(results.getResultData())) {
                        return results.getResultData().stream().filter(report -> {
                            if ("4000".equals(report.getKnowlInfoId())) {
                                String jsonString = report.getDialogSuffixJson();
                                // The optional dialogSuffixJson is parsed and three of its fields
                                // are copied onto the report. Any exception, including one from a
                                // null parse result, is only logged, and the report is still kept.
                                if (!TextUtils.isEmpty(jsonString)) {
                                    try {
                                        DialogSuffixVo jsonResponse = gson.fromJson(jsonString, new TypeToken<DialogSuffixVo>() {
                                        }.getType());
                                        report.setDialogSuffixContent(jsonResponse.getDialogSuffixContent());
                                        report.setDialogSuffixType(jsonResponse.getDialogSuffixType());
                                        report.setHighlightJumpList(jsonResponse.getHighlightJumpList());
                                    } catch (Exception e) {
                                        L.e("JSON parsing error: " + e.getMessage());
                                    }
                                }
                                return true;
                            } else {
                                return false;
                            }
                        }).collect(Collectors.toList());
                    } else {
                        return Collections.<TimeRangeReportVo>emptyList();
                    }
                })
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<TimeRangeReportVo>>() {
                    @Override protected void handleError(Throwable e, String error) {
                        L.e(error);
                    }

                    // An empty list opens the AI detail web page only when autoGoAiDetail is true;
                    // otherwise the dialog shows every filtered report.
                    @Override public void onNext(List<TimeRangeReportVo> timeRangeReportVos) {
                        if (EbNewUtils.isEmpty(timeRangeReportVos)) {
                            if (autoGoAiDetail)
                                EbnewWebActivity.launch(AbsBaseActivity.this, UrlManager.INSTANCE.getTalleRioAiDetail(""));
                        } else {
                            TimeRangeReportDialog2 dialog2 = new TimeRangeReportDialog2(AbsBaseActivity.this, timeRangeReportVos);
                            dialog2.show();
                        }
                    }
                });
    }
}
