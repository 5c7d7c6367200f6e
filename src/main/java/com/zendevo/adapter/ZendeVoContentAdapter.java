/*
 * Shows a list of BizInfo records in a RecyclerView, picking a layout from each record's project
 * type and filling its title, four key/value rows and a status badge. Records arrive through
 * reload, which replaces the list, and loadMore, which appends to it, so reload must run before
 * loadMore is given any data. Binding stores each record as its row's tag, and the row click
 * listener reads that tag back to report the tapped record to the registered OnItemClickListener.
 * A record of type DEFAULT_EMPTY_OPPORTUNITY_RESULT gets a placeholder row whose text is the
 * record's project name.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemBizInfoEmptyRecylerviewBinding;
import com.zendevo.databinding.ItemBizInfoRecylerviewBinding;
import com.zendevo.util.EbNewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZendeVoContentAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
  private final float density;
  private final SimpleDateFormat simpleDateFormat;
  private Context context;
  private final String strAP;
  private final int colorGreen;
  private final int colorRed;
  private final String strAC;
  private List<BizInfo> list;
  private OnItemClickListener onItemClickListener;

  /**
   * Uses the application context, so the adapter can be built without an Activity; the label
   * strings are read once here and reused on every bind.
   */
  public ZendeVoContentAdapter() {
    this.context = EbnewApplication.getInstance();
    this.density = context.getResources().getDisplayMetrics().density;
    this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    this.strAP = context.getString(R.string.project_status_open);
    this.strAC = context.getString(R.string.project_status_already_close);
    this.colorGreen = context.getResources().getColor(R.color.content_green, null);
    this.colorRed = context.getResources().getColor(R.color.content_red, null);
  }

  /**
   * The project type is used directly as the view type, so onCreateViewHolder and onBindViewHolder
   * must agree on the same BizInfo constants.
   */
  @Override public int getAdapterItemViewType(int position) {
    return list.get(position).getProjectType();
  }

  /**
   * Returns 0 while reload has not yet supplied a list, or when EbNewUtils.isEmpty reports the
   * list empty.
   */
  @Override public int getAdapterItemCount() {
    if (EbNewUtils.isEmpty(list)) return 0;
    return list.size();
  }

  /**
   * Gives the base class a plain holder around the given view, with no binding attached.
   */
  @Override public RecyclerView.ViewHolder getViewHolder(View view) {
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
    // Any type other than the empty marker gets the regular row layout, including types the
    // explicit cases do not list.
    switch (viewType) {
      case BizInfo.PROJECT_TYPE_OPPORTUNITY:
      case BizInfo.PROJECT_TYPE_BID:
      case BizInfo.PROJECT_TYPE_PURCHASE:
        ItemBizInfoRecylerviewBinding binding = ItemBizInfoRecylerviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BizInfoViewHolder(binding);

      case BizInfo.DEFAULT_EMPTY_OPPORTUNITY_RESULT:
        return emptyHolder(viewGroup);

      default:
        ItemBizInfoRecylerviewBinding binding2 = ItemBizInfoRecylerviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BizInfoViewHolder(binding2);
    }
  }

  /**
   * 空视图holder
   */
  private BizInfoEmptyHolder emptyHolder(ViewGroup viewGroup) {
    final ItemBizInfoEmptyRecylerviewBinding emptyRecylerviewBinding = ItemBizInfoEmptyRecylerviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    final View root = emptyRecylerviewBinding.getRoot();
    // Sizes the placeholder to fill the space below the header: a 1600px parent with a 400px
    // header gives 1200px. A header that is not laid out yet (height 0) gives half the parent,
    // 800px.
    if (customHeaderView != null) {
      int customHeaderHeight = customHeaderView.getHeight();
      final int viewAreaHeight = customHeaderHeight == 0 ? viewGroup.getHeight() / 2 : viewGroup.getHeight() - customHeaderHeight;
      root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                      viewAreaHeight));
    }
    return new BizInfoEmptyHolder(emptyRecylerviewBinding);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index, boolean isItem) {
    BizInfo bizInfo = list.get(index);
    // The click listener in BizInfoViewHolder reads this tag, so it must be set before the row can
    // be tapped.
    viewHolder.itemView.setTag(bizInfo);
    switch (bizInfo.getProjectType()) {
      // Bid rows show times, bid method and location; the purchase-like types share the
      // goods/time/enterprise layout.
      case BizInfo.PROJECT_TYPE_BID:
        bindBid((BizInfoViewHolder) viewHolder, bizInfo);
        break;

      case BizInfo.PROJECT_TYPE_PURCHASE:
      case BizInfo.PROJECT_TYPE_COMPETITION:
      case BizInfo.PROJECT_TYPE_RECRUIT:
      case BizInfo.PROJECT_TYPE_AUCTION:
        bindPurchase((BizInfoViewHolder) viewHolder, bizInfo);
        break;

      case BizInfo.DEFAULT_EMPTY_OPPORTUNITY_RESULT:
        bindEmptyView(viewHolder, bizInfo);
        break;
    }
  }

  /**
   * 绑定商机类数据
   */
  private void bindOpportunity(BizInfoViewHolder holder, BizInfo bizInfo) {
    holder.binding.bizTitle.setText(bizInfo.getProjectName());
    holder.binding.line1Key.setText(context.getString(R.string.purchased_goods));
    holder.binding.line2Key.setText(context.getString(R.string.release_time));
    holder.binding.line3Key.setText(context.getString(R.string.publishing_enterprise));


    int directoryNameCount = bizInfo.getDirectoryNameCount();
    StringBuilder countStr = getCountStr(bizInfo.getFirstDirectoryName(), directoryNameCount);

    // Parsing and then formatting again normalizes the leading yyyy-MM-dd part and drops anything
    // after it; if parsing fails, the raw text is shown.
    try {
      Date date = simpleDateFormat.parse(bizInfo.getCreateTime());
      String format = simpleDateFormat.format(date);
      holder.binding.line2Value.setText(format);
    }
    catch (ParseException e) {
      e.printStackTrace();
      //如果解析失败就使用原格式了
      holder.binding.line2Value.setText(bizInfo.getCreateTime());
    }
    holder.binding.ivProjectStatus.setBackgroundResource(R.drawable.ic_bid_info_announcement);
    holder.binding.line1Value.setText(countStr.toString());
    holder.binding.line3Value.setText(bizInfo.getPurchaseName());
    holder.binding.line4Root.setVisibility(View.GONE);
    holder.binding.ivProjectStatus.setText(strAP);
  }

  /**
   * 绑定招标类
   *
   * @param holder holder
   * @param bizInfo 数据
   */
  private void bindBid(BizInfoViewHolder holder, BizInfo bizInfo) {
    holder.binding.bizTitle.setText(bizInfo.getProjectName());
    holder.binding.line1Key.setText(context.getString(R.string.release_time));
    holder.binding.line2Key.setText(context.getString(R.string.deadline_for_bids));
    holder.binding.line3Key.setText(context.getString(R.string.bidding_method));
    holder.binding.line4Key.setText(context.getString(R.string.location));

    String releaseTime = getDateFromEbnewFormat(bizInfo.getCreateTime());
    // A bidType of 1 means an open tender; every other value, including 0, is shown as an invited
    // tender.
    String bidWay = bizInfo.getBidType() == 1 ? "公开招标" : "邀请招标";
    String deadline = getDateFromEbnewFormat(bizInfo.getQuoteStopTime());

    holder.binding.line1Value.setText(releaseTime);
    holder.binding.line2Value.setText(deadline);
    holder.binding.line3Value.setText(bidWay);
    holder.binding.line4Value.setText(bizInfo.getAreaStr());

    String status = bizInfo.getStatus();
    // Only "1" and "-1" change the badge; any other status leaves the badge as the recycled view
    // last showed it.
    if ("1".equals(status)) {
      holder.binding.ivProjectStatus.setBackgroundResource(R.drawable.ic_bid_info_announcement);
      holder.binding.ivProjectStatus.setText(strAP);
    }
    else if ("-1".equals(status)) {
      holder.binding.ivProjectStatus.setBackgroundResource(R.drawable.already_done);
      holder.binding.ivProjectStatus.setText(strAC);
    }
  }

  /**
   * 采购类
   */
  private void bindPurchase(BizInfoViewHolder holder, BizInfo bizInfo) {
    holder.binding.bizTitle.setText(bizInfo.getProjectName());
    holder.binding.line1Key.setText(context.getString(R.string.purchased_goods));
    holder.binding.line2Key.setText(context.getString(R.string.release_time));
    holder.binding.line3Key.setText(context.getString(R.string.publishing_enterprise));

    // The goods summary is the first category name plus the category count, built by getCountStr.
    int directoryNameCount = bizInfo.getDirectoryNameCount();
    StringBuilder countStr = getCountStr(bizInfo.getFirstDirectoryName(), directoryNameCount);
    String releaseTime = getDateFromEbnewFormat(bizInfo.getCreateTime());
    String status = bizInfo.getStatus();
    if ("1".equals(status)) {
      holder.binding.ivProjectStatus.setBackgroundResource(R.drawable.ic_bid_info_announcement);
      holder.binding.ivProjectStatus.setText(strAP);
    }
    else if ("-1".equals(status)) {
      holder.binding.ivProjectStatus.setBackgroundResource(R.drawable.already_done);
      holder.binding.ivProjectStatus.setText(strAC);
    }

    holder.binding.line1Value.setText(countStr.toString());
    holder.binding.line2Value.setText(releaseTime);
    holder.binding.line3Value.setText(bizInfo.getPurchaseName());
    holder.binding.line4Root.setVisibility(View.GONE);
  }

  /**
   * 拼个采购品目和个数的字符串返回
   *
   * @param directoryName 首个品目
   * @param count 个数
   */
  private StringBuilder getCountStr(String directoryName, int count) {
    // With "A" and count 3 the result is "A等     3种"; count 1 gives "A     1种"; a count of 0 or
    // below gives only "A".
    StringBuilder countStr = new StringBuilder();
    countStr.append(directoryName);
    if (count >= 1) {
      if (count > 1) countStr.append("等");
      countStr.append("     ").append(count).append("种");
    }
    return countStr;
  }

  /**
   * 绑定空视图
   */
  private void bindEmptyView(RecyclerView.ViewHolder holder, BizInfo bizInfo) {
    final BizInfoEmptyHolder emptyHolder = (BizInfoEmptyHolder) holder;
    emptyHolder.binding.desc.setText(bizInfo.getProjectName());
  }

  /**
   * 获取简单的上网日期，格式为yyyy-MM-dd
   */
  private String getDateFromEbnewFormat(String pubDate) {
    // Takes characters 0–3, 5–6 and 8–9 and joins them with hyphens, so whatever separators sit at
    // positions 4 and 7 become '-' and any time part is dropped. A non-empty string shorter than
    // 10 characters throws StringIndexOutOfBoundsException.
    if (TextUtils.isEmpty(pubDate)) return "";
    return pubDate.substring(0, 4) + "-" + pubDate.substring(5, 7) + "-" + pubDate.substring(8, 10);
  }

  /**
   * 加载更多时增加数据更新视图
   */
  public void loadMore(List<BizInfo> list) {
    // A null or empty page is ignored; otherwise the items are appended to the list object reload
    // stored, so the caller's list is changed too.
    if (EbNewUtils.isEmpty(list)) return;
    this.list.addAll(list);
    notifyDataSetChanged();
  }

  public void reload(List<BizInfo> data) {
    // Keeps the caller's list itself rather than a copy; later changes to it show up after the
    // next notify.
    this.list = data;
    notifyDataSetChanged();
  }

  /**
   * This is an inner class, so the click handler reads the adapter's current listener at tap time,
   * and a listener set after the rows exist still works.
   */
  class BizInfoViewHolder extends RecyclerView.ViewHolder {
    ItemBizInfoRecylerviewBinding binding;

    BizInfoViewHolder(ItemBizInfoRecylerviewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.itemView.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          // The tag is the BizInfo set in onBindViewHolder for this row's current position.
          onItemClickListener.onItemClick((BizInfo) v.getTag());
        }
      });
    }
  }

  /**
   * Used only for the empty placeholder; it has no click handling.
   */
  static class BizInfoEmptyHolder extends RecyclerView.ViewHolder {
    ItemBizInfoEmptyRecylerviewBinding binding;

    BizInfoEmptyHolder(ItemBizInfoEmptyRecylerviewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * 增加OnItemClick事件
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    // Passing null turns off click reporting, because the row handler checks for null.
    this.onItemClickListener = listener;
  }

  public interface OnItemClickListener {
    /**
     * 点击
     */
    void onItemClick(BizInfo bizInfo);
  }
}
