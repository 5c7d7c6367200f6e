/*
 * Shows the same report list as a horizontal pager in a centered, dimmed, cancellable dialog, with
 * a number indicator kept in step with it. Swiping updates the indicator from the first fully
 * visible item. Selecting a number on the indicator scrolls the list to that item. The index -1
 * opens a web detail page instead. The constructor stores the list and builds everything at once,
 * so the list must be ready and non-null before construction.
 */
package com.tallerio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.databinding.DialogAiTips2Binding;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tallerio.view.TalleRioTipAdapter;
import com.tallerio.vo.TimeRangeReportVo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class TimeRangeReportDialog2 extends Dialog {


    /**
     * Held as passed in and used both by the adapter and for the indicator's page count.
     */
    private final List<TimeRangeReportVo> reports;

    public TimeRangeReportDialog2(Context context, List<TimeRangeReportVo> res) {
        super(context);
        this.reports = res;
        init(context);
    }

    private void init(Context context) {
        DialogAiTips2Binding binder = DialogAiTips2Binding.inflate(getLayoutInflater());
        setContentView(binder.getRoot());

        //加载gif图
        Glide.with(context)
                .asGif()
                .load(R.drawable.bot)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binder.botGif);

        //设置dialog的属性
        setCancelable(true); // 是否可取消
        setCanceledOnTouchOutside(true); // 点击外部是否取消

        //设置window属性
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //宽度占屏幕宽度的0.85 高度自适应
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited params only take effect once they are written back.
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);

            // A transparent background leaves only the layout's own background visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 设置背景透明度为0.5
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // FLAG_DIM_BEHIND must be set for the 0.5 dim amount to darken the screen behind.
            window.setDimAmount(0.5f);
        }

        //设置横向列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The list scrolls horizontally. The adapter gives each item a MATCH_PARENT width, so one
        // item fills the visible area.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes each fling settle on a single item, so every report behaves like a
        // page.
        snapHelper.attachToRecyclerView(binder.rvReports);
        binder.rvReports.setLayoutManager(layoutManager);

        //填充数据列表
        TalleRioTipAdapter adapter = new TalleRioTipAdapter(this.reports);
        binder.rvReports.setAdapter(adapter);
        // Starts the pager on the first report.
        binder.rvReports.scrollToPosition(0);

        //监听滑动事件，更新数字导航
        binder.rvReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前的布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    //没有完全可见的条目时不更新页码
                    int pageIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pageIndex != -1) {
                        // Hands the settled position to the indicator.
                        binder.numberIndicator.setCurrentPage(pageIndex);
                    }
                }
            }
        });

        //设置标签
        binder.numberIndicator.setTotalPages(Math.min(5, reports.size()), true);
        // Indicator selections feed back into the pager, which closes the loop with the scroll
        // listener above.
        binder.numberIndicator.setOnPageSelected(index -> {
            //-1 表示跳转到详情页
            if (index == -1) {
                // The detail page is opened with an empty string as the page argument.
                EbnewWebActivity.launch(getContext(), UrlManager.INSTANCE.getTalleRioAiDetail(""));
            } else {
                // Animates to the chosen item, and the scroll listener then reports the same index
                // back to the indicator.
                binder.rvReports.smoothScrollToPosition(index);
            }
        });
    }

    /**
     * Reads the asset, joins its lines without separators and parses the text as an EBApiResult
     * holding a report list. Any exception is logged and turned into a null return.
     */
    @SuppressWarnings("unused")
    private List<TimeRangeReportVo> mockData() {
        try {
            //read assets file mock/MockTimeRangeReportForAI.txt
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("mock/MockTimeRangeReportForAI.txt")))) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                // use gson
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                Type type = new TypeToken<EBApiResult<List<TimeRangeReportVo>>>() {
                }.getType();
                EBApiResult<List<TimeRangeReportVo>> result = gson.fromJson(sb.toString(), type);
                return result.getResultData();
            }
        } catch (Exception e) {
            L.e(e.toString());
            return null;
        }
    }
}
