/*
 * Reads the project ids, purchase type and bid source type from the launching Intent and records
 * an entry statistics event. It then subscribes to the injected presenter's dispatch, which yields
 * a flag and a fragment class name. A false flag adds an exclusive-project toast, and in either
 * case the named fragment is created with the same ids as arguments and placed in the container.
 * Dagger builds the presenter with a PickFragmentModule holding this activity, and the
 * subscription is disposed in onDestroy.
 */
package com.zendevo.function.bizdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerDetailPageComponent;
import com.zendevo.databinding.ActivityBizDetailContainerBinding;
import com.zendevo.otherutils.T;
import com.zendevo.presenter.DetailPagePresenter;
import com.zendevo.presenter.contract.IDetailPageContract;
import com.zendevo.presenter.module.PickFragmentModule;
import com.zendevo.support.statistics.StatisticsSupport;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Detail page container; the presenter picks the content fragment to show.
 */
public class BizDetailActivity extends AbsBaseActivity implements IDetailPageContract.IUiPresenter {

    /**
     * Only the deprecated launch puts this extra; initView does not read it.
     */
    static final String EXTRA_BIZ_INFO = "BIZ_INFO";

    /**
     * statisticRecord and initFragment always pass FROM_ELSE, whatever from extra the Intent
     * carried.
     */
    public static final String FROM_HOME_PAGE = "1";
    public static final String FROM_SEARCH_PAGE = "2";
    public static final String FROM_FAVORITE = "3";
    public static final String FROM_ELSE = "4";

    /**
     * Source-retained, so it only lets lint check that annotated strings are one of the four
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {FROM_HOME_PAGE, FROM_SEARCH_PAGE, FROM_FAVORITE, FROM_ELSE})
    private @interface FromPage {
    }

    /**
     * TAG  for  logger
     */
    private static final String TAG = "BizDetailActivity";
    private String projectId;
    private int purchaseType;
    private String purchaseId;
    /**
     * Defaults to 0 when the Intent lacks the extra, while purchaseType defaults to -1.
     */
    private int bidSourceType;
    private CompositeDisposable compositeDisposable;

    private ActivityBizDetailContainerBinding binding;

    @Inject
    DetailPagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBizDetailContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Injection has to come before initView, which calls presenter.dispatch.
        DaggerDetailPageComponent.builder()
                .pickFragmentModule(new PickFragmentModule(this))
                .build()
                .inject(this);//uiPresenter 持有者
        // Created before initView so the dispatch subscription has a container to join.
        compositeDisposable = new CompositeDisposable();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    public void initView() {
        purchaseType = getIntent().getIntExtra("projectType",-1);
        projectId = getIntent().getStringExtra("projectId");
        purchaseId = getIntent().getStringExtra("purchaseId");
        bidSourceType = getIntent().getIntExtra("bidSourceType",0);
        statisticRecord();

        binding.detailToolBar.setTitle(getResources().getString(R.string.biz_detail));

        // Dispatch errors only show their message as a toast, and no fragment is added.
        Disposable disposable = presenter.dispatch(projectId, purchaseType, bidSourceType)
                .subscribe(pair -> {
                    if (!pair.first) {
                        showExclusiveTip();
                    }
                    initFragment(pair.second);
                }, e -> {
                    T.show(this, e.getMessage());
                });
        this.compositeDisposable.add(disposable);
    }

    /**
     * 显示独占项目提示
     */
    private void showExclusiveTip() {
        T.show(this, R.string.exclusive_tip, Toast.LENGTH_LONG);
    }

    /**
     * <pre>
     *     ①进入标讯详情页面
     *     事件code	0010020001
     *     参数	projectId
     *          projectType
     *          purchaseId
     *          enter   (1首页进1,搜索列表进2,关注进3)
     * </pre>
     * <br>
     */
    private void statisticRecord() {
        // purchaseType is sent as a string, so an Intent without projectType gives "-1".
        Map<String, String> params = new HashMap<>(4);//param
        params.put("projectId", projectId);
        params.put("projectType", String.valueOf(purchaseType));
        params.put("purchaseId", purchaseId);
        params.put("enter", FROM_ELSE);
        params.put("bidSourceType", bidSourceType + "");
        StatisticsSupport.oneShot(this, "0010020001", null, params);
    }


    /**
     * initFragment with which class name is given.
     * and bundle.
     *
     * @param fragmentName className
     */
    private void initFragment(@NonNull String fragmentName) {
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        args.putString("purchaseId", purchaseId);
        args.putInt("projectType", purchaseType);
        args.putInt("bidSourceType", bidSourceType);
        args.putString("from", FROM_ELSE);

        // fragmentName must be a fully qualified Fragment class visible to this class loader. The
        // default factory creates it by reflection through its no-argument constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the replace run even when the dispatch answers after the
        // state was saved, at the cost of the change possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Deprecated
    public static void launch(Context context, BizInfo bizInfo) {
        Intent i = new Intent(context, BizDetailActivity.class);
        // initView reads the individual extras, so the project's are set beside BIZ_INFO; the
        // source type keeps its default.
        i.putExtra(EXTRA_BIZ_INFO, bizInfo);
        i.putExtra("projectType", bizInfo.getProjectType());
        i.putExtra("projectId", bizInfo.getProjectId());
        i.putExtra("purchaseId", bizInfo.getPurchaseId());
        context.startActivity(i);
    }


    /**
     * 跳转标讯
     *
     * @param context
     * @param purchaseType
     * @param projectId
     * @param purchaseId
     * @param bidSourceType
     * @param from
     */
    public static void launch(Context context, int purchaseType,
                              String projectId, String purchaseId, int bidSourceType,
                              String from) {
        // These keys match what initView reads, except from, which initView does not read.
        Intent intent = new Intent(context, BizDetailActivity.class);
        intent.putExtra("projectType", purchaseType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("purchaseId", purchaseId);
        intent.putExtra("bidSourceType", bidSourceType);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
}
