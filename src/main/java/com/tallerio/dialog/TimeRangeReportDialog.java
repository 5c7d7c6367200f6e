/*
 * Shows a list of report items in a centered, dimmed, cancellable dialog, with an animated image
 * loaded by Glide above a vertical RecyclerView. The constructor stores the list and builds the
 * whole view at once, so the list must be ready before the dialog is created. TalleRioTipAdapter
 * draws each item. A helper can also parse a JSON asset into the same list type.
 */
package com.tallerio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.databinding.DialogAiTipsBinding;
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

public class TimeRangeReportDialog extends Dialog {


    /**
     * Held as passed in and handed unchanged to the adapter in init.
     */
    private final List<TimeRangeReportVo> reports;

    public TimeRangeReportDialog(Context context, List<TimeRangeReportVo> res) {
        super(context);
        this.reports = res;
        // init runs inside the constructor, so the content view and window settings are already in
        // place when show() is called.
        init(context);
    }

    private void init(Context context) {
        DialogAiTipsBinding binder = DialogAiTipsBinding.inflate(getLayoutInflater());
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

        // 设置window属性
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //宽度占屏幕宽度的0.85 高度自适应
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited params only take effect once they are written back with setAttributes.
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);

            // A transparent window background means only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 设置背景透明度为0.5
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The dim amount only applies while FLAG_DIM_BEHIND is set: 0.5 half-darkens the
            // screen behind the dialog.
            window.setDimAmount(0.5f);
        }

        //填充数据列表
        binder.rvReports.setLayoutManager(new LinearLayoutManager(context));
        TalleRioTipAdapter adapter = new TalleRioTipAdapter(this.reports);
        binder.rvReports.setAdapter(adapter);
        // Starts the list at the first report.
        binder.rvReports.scrollToPosition(0);
    }

    /**
     * Reads the asset line by line, parses the text as an EBApiResult wrapping a report list and
     * returns its result data. If the asset is missing, the JSON is bad or the result is null, the
     * exception is logged and null is returned.
     */
    @SuppressWarnings("unused")
    private List<TimeRangeReportVo> mockData() {
        try {
            //read assets file mock/MockTimeRangeReportForAI.txt
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("mock/MockTimeRangeReportForAI.txt")))) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no separator, which keeps JSON valid because
                    // whitespace between tokens is optional.
                    sb.append(line);
                }
                // use gson
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // TimeRangeReportVo objects instead of plain maps.
                Type type = new TypeToken<EBApiResult<List<TimeRangeReportVo>>>() {
                }.getType();
                EBApiResult<List<TimeRangeReportVo>> result = gson.fromJson(sb.toString(), type);
                // Gson returns null for empty input, so an empty asset makes this call throw, and
                // the catch below then returns null.
                return result.getResultData();
            }
        } catch (Exception e) {
            L.e(e.toString());
            return null;
        }
    }
}
