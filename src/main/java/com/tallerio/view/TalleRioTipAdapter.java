/*
 * Binds each report item to a row holding a WebView and a link TextView. The report's HTML
 * fragment is wrapped in a page that links a stylesheet from app assets. The suffix text is turned
 * into clickable spans through TalleRioManager, and a click opens a web detail page built from the
 * action. Rows are recycled, so each bind first clears the link state left by the previous item.
 */
package com.tallerio.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.databinding.ItemAiReportBinding;
import com.zendevo.network.UrlManager;
import com.zendevo.util.EbNewUtils;
import com.tallerio.manager.TalleRioManager;
import com.tallerio.vo.TimeRangeReportVo;

import java.util.List;

public class TalleRioTipAdapter extends RecyclerView.Adapter<TalleRioTipAdapter.ViewHolder> {

    /**
     * Report items, read by position in onBindViewHolder.
     */
    private List<TimeRangeReportVo> data;

    public TalleRioTipAdapter(List<TimeRangeReportVo> data) {
        this.data = data;
    }

    @Override
    public TalleRioTipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAiReportBinding binding = ItemAiReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The root's params are replaced so each row takes the full RecyclerView width and its own
        // height. In the horizontal dialog this makes one item fill a page.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TalleRioTipAdapter.ViewHolder holder, int position) {
        // 绑定子View的数据
        TimeRangeReportVo vo = data.get(position);
        // The item view is tagged with the report object it shows.
        holder.itemView.setTag(vo);
        bindItem(holder, vo, position);
    }

    private void bindItem(@NonNull ViewHolder holder, TimeRangeReportVo vo, int position) {
        String reportText = vo.getDialogText();
        holder.bindReport(vo.getDialogText());
        holder.bindLink(vo);
    }

    /**
     * Returns 0 whenever EbNewUtils.isEmpty reports the list empty, and otherwise returns the list
     * size.
     */
    @Override
    public int getItemCount() {
        if (EbNewUtils.isEmpty(data)) {
            return 0;
        } else {
            return data.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAiReportBinding binding;

        public ViewHolder(ItemAiReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindReport(String doc) {
            // The fragment is inserted as-is into the body, and the stylesheet link points into
            // the app's assets.
            String wrapDoc = "<html><head><link rel='stylesheet' type='text/css' href='file:///android_asset/AiReport.css' /></head><body>" + doc + "</body></html>";

            //调用WebView.loadDataWithBaseURL 设置baseUrl为file:///android_asset/
            binding.wvReport.setBackgroundColor(Color.TRANSPARENT);
            binding.wvReport.loadDataWithBaseURL("file:///android_asset/", wrapDoc, "text/html", "UTF-8", null);
        }

        public void bindLink(TimeRangeReportVo vo) {
            // The holder may be recycled from another report, so the old text and listener are
            // cleared before the early returns below.
            binding.tvLink.setText(null);
            binding.tvLink.setOnClickListener(null);
            // With no actions or no suffix text, the link view stays empty.
            if (EbNewUtils.isEmpty(vo.getHighlightJumpList())) {
                return;
            }
            String dialogSuffixContent = vo.getDialogSuffixContent();
            if (TextUtils.isEmpty(dialogSuffixContent)) {
                return;
            }

            //调用LianBaoManager.clickableText
            TalleRioManager.clickableText(binding.tvLink, dialogSuffixContent, vo.getHighlightJumpList(), (action) -> {
                // getAiPageByAction returns null for unrecognized types, and that null is passed
                // on to getTalleRioAiDetail unchanged.
                if (action != null) {
                    //调用getAiPageByAction获取跳转链接
                    String aiPage = TalleRioManager.getAiPageByAction(action);
                    //跳转
                    EbnewWebActivity.launch(binding.tvLink.getContext(), UrlManager.INSTANCE.getTalleRioAiDetail(aiPage));
                }
            });
        }
    }
}
