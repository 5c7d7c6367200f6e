/*
 * Base adapter for home-page lists of IBizInfo items. Subclasses create and bind their own holders
 * and call bindItem to fill the shared project row. The row count and view type both come from
 * list: an empty list shows a single empty-view row. loadMore appends to list and reload replaces
 * it, and neither calls a notify method itself. The listener set through onItemClick is read when
 * rows are tapped, so it can be set after rows are bound.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.adapter.holder.EmptyHolder;
import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.IBizInfo;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description 首页泛型适配器
 */
public abstract class AbsHomeAdapter<T extends IBizInfo>
    extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
  public static final int TYPE_ITEM = 200;
  public static final int TYPE_ADV = 304;
  /**
   * Returned for the single placeholder row shown when list is empty.
   */
  public static final int TYPE_EMPTY_VIEW = -404;
  /**
   * Together with simpleDateFormat2, this uses the same pattern and locale. getDateFromEbnewFormat
   * parses with simpleDateFormat2 and formats with this one.
   */
  protected final SimpleDateFormat simpleDateFormat;
  protected final SimpleDateFormat simpleDateFormat2;
  protected final Context context;
  protected final RequestOptions options;
  protected List<T> list = new ArrayList<>();
  protected Activity mActivity;
  protected IHomeItemClick<IBizInfo> itemClick;//点击条目监听

  public AbsHomeAdapter(Activity activity) {
    this.mActivity = activity;
    this.context = activity;
    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    options = new RequestOptions()
        .placeholder(R.drawable.common_loading_holder)
        .error(R.drawable.common_loading_holder);
    // Drops the footer view the base adapter supports, so the row count is just the items or the
    // single empty row.
    removeFooterView();
  }

  @Override
  public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

  @Override
  public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem);

  /**
   * 列表为空时返回空视图类型，否则返回条目类型
   */
  @Override
  public int getAdapterItemViewType(int position) {
    return EbNewUtils.isEmpty(list) ? TYPE_EMPTY_VIEW : TYPE_ITEM;
  }

  @Override
  public int getAdapterItemCount() {
    // Reports one row for an empty list so the empty view still shows. For example, 0 items gives
    // 1 row and 5 items give 5 rows.
    return EbNewUtils.isEmpty(list) ? 1 : list.size();
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return new RecyclerView.ViewHolder(view) {
    };
  }

  /**
   * 绑定公共布局
   *
   * @param holder
   * @param info
   * @param position
   */
  protected void bindItem(HomeBizInfoVH holder, IBizInfo info, int position) {
    ItemHomeProjBinding binding = holder.getBinding();
    binding.tvBizTitle.setText(info.getProjectName());
    // The project type picks both the icon and the tag text: 1, 3 and 4 each have their own pair,
    // and any other value falls back to the purchase pair.
    int type = info.getProjectType();
    if (type == 1) {
      binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_z);
      binding.ivProjectTypeIconTip.setText(R.string.bidding_tag);
    } else if (type == 3) {
      binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_j);
      binding.ivProjectTypeIconTip.setText(R.string.competition_tag);
    } else if (type == 4) {
      binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_m);
      binding.ivProjectTypeIconTip.setText(R.string.recruit_tag);
    } else {
      binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_c);
      binding.ivProjectTypeIconTip.setText(R.string.purchase_tag);
    }
    bindCountableInfo(info, type, binding.tvPurchaseItem); //采购品目
    String area = info.getAreaStr();
    // A null or empty area shows the "all areas" text.
    binding.tvArea.setText(TextUtils.isEmpty(area) ? context.getString(R.string.area_all) : info.getAreaStr());
    binding.tvName.setText(info.getCompanyName());
    // Only statuses "1" and "-1" set the status text and color.
    if ("1".equals(info.getStatus())) {
      binding.tvStatus.setText(R.string.project_status_open);
      binding.tvStatus.setTextColor(binding.tvStatus.getResources().getColor(R.color.content_green, null));
    }
    if ("-1".equals(info.getStatus())) {
      binding.tvStatus.setText(R.string.project_status_already_close);
      binding.tvStatus.setTextColor(binding.tvStatus.getResources().getColor(R.color.content_red, null));
    }
    String endlessTxt = "";
    // For type 4, an empty endless flag or "2" shows the end-day label followed by the endless
    // label. Any other type-4 value shows the stop time cut to the day. All other types show the
    // stop time cut to the second.
    if (type == 4 && (TextUtils.isEmpty(info.getEndless()) || "2".equals(info.getEndless()))) {
      String recruitEndTxt = context.getString(R.string.recruit_end_day_txt);
      String endlessLabel = context.getString(R.string.working_endless);
      endlessTxt = recruitEndTxt + endlessLabel;
    } else if (type == 4) { //灵工
      String recruitEndTxt = context.getString(R.string.recruit_end_day_txt);
      endlessTxt = recruitEndTxt + EliminateMagicUtil.cutTime2Day(info.getQuoteStopTime() + "");
    } else {//招标公告 采购+竞价
      String endTxt = context.getString(R.string.recruit_end_time_txt);
      endlessTxt = endTxt + EliminateMagicUtil.cutTime2Second(info.getQuoteStopTime() + "");
    }
    binding.tvTime.setText(endlessTxt);
    bindEnlist(info, binding.tvOther);//绑定登记时的内容
    // The click lambdas capture info and the bind-time position. They check itemClick on each tap,
    // so a null listener makes taps do nothing.
    binding.btnMore.setOnClickListener(v -> {
      if (null != itemClick) {
        itemClick.onMoreActions(info, position);
      }
    });
    binding.root.setOnClickListener(v -> {
      if (null != itemClick) {
        itemClick.onItemClick(info);
      }
    });
  }

  /**
   * 包含计数信息的部分
   *
   * @param bizInfo
   * @param tvItem
   */
  protected void bindCountableInfo(IBizInfo bizInfo, int type, TextView tvItem) {
    String firstItemName = bizInfo.getFirstItemName();
    String itemSum = bizInfo.getItemCount() + "";
    //采购2，竞价3, 灵工4
    if (type == 4) {
      String content = TextUtils.isEmpty(firstItemName) ? "-" : bizInfo.getFirstItemName();
      tvItem.setText(context.getString(R.string.recruit_item_count, content));
      return;
    }
    if (TextUtils.isEmpty(firstItemName)) {
      tvItem.setText(context.getString(R.string.purchase_item_count2));
    } else {
      tvItem.setText(context.getString(R.string.purchase_item_count, firstItemName, itemSum));
    }
  }

  /**
   * 绑定截止时间
   *
   * @param info
   * @param tvOther
   */
  protected void bindStopTime(IBizInfo info, TextView tvOther) {
    // A missing or unparsable stop time yields "", so the cut-off text is formatted with an empty
    // date.
    String dateTime = getDateFromEbnewFormat(info.getQuoteStopTime());
    tvOther.setText(context.getString(R.string.cut_off, dateTime));
  }

  protected void bindEnlist(IBizInfo info, TextView tvOther) {
    // The enlist count line is shown only for type 4 and is hidden for every other type. A missing
    // count displays as "0".
    if (info.getProjectType() != 4) {
      tvOther.setVisibility(View.GONE);
      return;
    }
    String countStr = TextUtils.isEmpty(
        info.getBiddenSupplierCount()) ? "0" : info.getBiddenSupplierCount();
    tvOther.setText(context.getString(R.string.enlist_count, countStr));
    tvOther.setVisibility(View.VISIBLE);
  }

  protected void bindEmpty(EmptyHolder holder) {

  }

  /**
   * 解析 yyyy-MM-dd HH:mm 格式的时间字符串并重新格式化，解析失败时返回空串
   *
   * @param pubDate
   * @return
   */
  protected String getDateFromEbnewFormat(String pubDate) {
    // Null or empty input returns "" without parsing. A ParseException is printed and also yields
    // "". Because DateFormat.parse(String) need not consume the whole string, text after the
    // minutes is dropped from the output.
    if (TextUtils.isEmpty(pubDate)) {
      return "";
    }
    try {
      Date date = simpleDateFormat2.parse(pubDate);
      if (null != date) {
        return simpleDateFormat.format(date);
      }
      return "";
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 与外界交互，填充数据
   *
   * @param list
   */
  public void loadMore(List<T> list) {
    if (EbNewUtils.isEmpty(list)) {
      return;
    }
    // Null or empty pages are ignored, and others are appended after the current rows.
    this.list.addAll(list);

  }

  /**
   * 与外界交互，重新填充数据
   *
   * @param infos 刷新之后新填充的数据
   */
  public void reload(List<T> infos) {
    // Keeps the caller's list object itself, so the caller's later edits to it show up here. Null
    // becomes a new empty list, which makes the adapter show the empty row.
    this.list = infos == null ? new ArrayList<>() : infos;
  }

  public void onItemClick(IHomeItemClick<IBizInfo> listener) {
    this.itemClick = listener;
  }
}
