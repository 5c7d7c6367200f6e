/*
 * Shows the message-center list in a RecyclerView and picks each row's layout from the message. A
 * positive operational type is used first, and otherwise the message type. Types of 10 and above
 * get the confirm layout; the image and simple types get their own layouts, and all others get the
 * full-content layout. Rows come in through loadStart/loadMore, addFirst, onReceiveMessageChange
 * and clearMsg, which all work on the one list that binding reads by position. Tapping a row shows
 * the content in a popup, or opens the message's internal H5 URL. It then hides the unread dot and
 * passes the message to the click consumer.
 */
package com.zendevo.function.msgcenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.databinding.ItemMessageBaseBinding;
import com.zendevo.databinding.ItemMessageImgBinding;
import com.zendevo.databinding.ItemMessageSimpleBinding;
import com.zendevo.databinding.MsgBiz10Binding;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.msgcenter.msgitems.ConfirmMsgHolder;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.TimeUtil;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.util.EbNewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Consumer;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MsgApt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until onClickMsg is called; notifyClick does nothing while it is null.
     */
    private Consumer<MessageRoom> clickCb;
    private final Context context;
    private final IMessageContract.IBizPresenter presenter;
    /**
     * loadStart replaces this reference with the caller's own list object, so later adds, sets and
     * clears here also change that caller's list.
     */
    private List<MessageRoom> list = new ArrayList<>();
    private final RequestOptions option;
    private MessageDetailPopup popup;

    MsgApt(Context context, RecyclerView recycler, IMessageContract.IBizPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // Placeholder and error use the same drawable, so an image row looks the same while
        // loading and after a failed load.
        this.option = new RequestOptions()
                .placeholder(R.drawable.home_placeholder)
                .error(R.drawable.home_placeholder);
        // The context is cast to Activity for the popup, so building the adapter with a
        // non-Activity context throws ClassCastException.
        popup = new MessageDetailPopup((Activity) context, recycler);
    }

    public void onClickMsg(Consumer<MessageRoom> cb) {
        this.clickCb = cb;
    }

    @Override
    public int getItemViewType(int position) {
        MessageRoom messageRoom = list.get(position);
        // For example, operational type 12 with the image message type gives view type 12, which
        // onCreateViewHolder sends to the confirm layout instead of the image layout.
        if (messageRoom.getOperationalMessageType() > 0) {
            return messageRoom.getOperationalMessageType();
        }
        return messageRoom.getMessageType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= 10) {//运营类
            MsgBiz10Binding binding = MsgBiz10Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConfirmMsgHolder(binding);
        } else {
            switch (viewType) {
            case MessageRoom.MSG_TYPE_IMAGE:
                return imgMessageHolder(parent);
            case MessageRoom.MSG_TYPE_SIMPLE:
                return simpleMessageHolder(parent);
            default:
                return normalHolder(parent);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageRoom message = list.get(position);
        // Rows created with the confirm layout are bound as confirm messages. Every other row goes
        // through the view-type switch.
        if (holder instanceof ConfirmMsgHolder) {
            ConfirmMsgHolder.bind((ConfirmMsgHolder) holder, message, clickCb);
        } else {
            //其他消息类型
            int viewType = getItemViewType(position);
            // The casts below hold because getItemViewType returns the same value RecyclerView
            // used when onCreateViewHolder built this holder, and each holder class is built only
            // for its own view type.
            switch (viewType) {
            case MessageRoom.MSG_TYPE_IMAGE:
                bindImageMessage((MessageImageHolder) holder, position);
                break;
            case MessageRoom.MSG_TYPE_SIMPLE:
                bindSimpleMessage((MessageSimpleHolder) holder, position);
                break;
            default:
                bindNormal((MessageViewHolder) holder, position);
                break;
            }
        }
    }

    private void bindSimpleMessage(MessageSimpleHolder holder, int position) {
        MessageRoom message = list.get(position);
        ItemMessageSimpleBinding binding = holder.getBinding();
        // The message is kept as the view tag because the click listener is set once per holder
        // and reads the tag at click time, so a recycled holder acts on its current row.
        binding.appMsgItem.setTag(message);
        binding.checkBtn.setTag(message);
        binding.title.setText(message.getTitle());
        binding.sendTime.setText(TimeUtil.getData(message.getSendTs()));

        // The detail link shows only when there is an internal H5 URL, which matches the click
        // handler: it opens that URL instead of the popup.
        if (TextUtils.isEmpty(message.getInternalH5Url())) {
            binding.rlCheckDetail.setVisibility(View.GONE);
        } else {
            binding.rlCheckDetail.setVisibility(View.VISIBLE);
        }

        // An unread value of exactly 1 hides the red dot; every other value, 0 included, shows it.
        if (message.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
    }

    private void bindNormal(MessageViewHolder holder, int position) {
        MessageRoom message = list.get(position);
        ItemMessageBaseBinding binding = holder.getBinding();
        binding.appMsgItem.setTag(message);
        binding.checkBtn.setTag(message);
        binding.title.setText(message.getTitle());
        binding.sendTime.setText(TimeUtil.getData(message.getSendTs()));

        String content = filterContent(message.getContent());
        // The full text can still be read in the popup when the message has no internal URL,
        // because the click handler shows getContent there.
        binding.content.setMaxLines(3);
        binding.content.setText(content);
        if (TextUtils.isEmpty(message.getInternalH5Url())) {
            binding.rlCheckDetail.setVisibility(View.GONE);
            //隐藏查看详情
        } else {
            //显示查看详情
            binding.rlCheckDetail.setVisibility(View.VISIBLE);
        }

        if (message.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
    }

    private String filterContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // replaceAll takes a regex, but "&nbsp;" has no metacharacters, so it matches
            // literally. For example, "a&nbsp;b" becomes "ab". Null or empty content gives "".
            return content.replaceAll("&nbsp;", "");
        } else {
            return "";
        }
    }

    /**
     * 绑定图片消息类型
     */
    private void bindImageMessage(MessageImageHolder holder, int position) {
        MessageRoom message = list.get(position);
        ItemMessageImgBinding binding = holder.getBinding();
        binding.appMsgItem.setTag(message);
        binding.title.setText(message.getTitle());
        binding.sendTime.setText(TimeUtil.getData(message.getSendTs()));
        // Glide loads the image asynchronously and shows the shared placeholder until the load
        // finishes or fails.
        Glide.with(context).load(message.getImgUrl()).apply(option).into(binding.ivMessageImg);
        if (message.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    long getLastMessageTs() {
        // Returns 0 for an empty list, and otherwise the send time of the last row in list order.
        // For example, rows sent at 300, 200, 100 give 100.
        if (EbNewUtils.isEmpty(list)) {
            return 0;
        } else {
            return list.get(list.size() - 1).getSendTs();
        }
    }

    /**
     * 第一次加载数据
     */
    void loadStart(List<MessageRoom> msg) {
        // Neither loadStart nor loadMore notifies the RecyclerView, so the caller must call a
        // notify method afterwards for the rows to change on screen.
        this.list = msg;
    }

    /**
     * 上拉加载数据
     */
    void loadMore(List<MessageRoom> msg) {
        // Appends after the rows already present, so earlier positions stay the same.
        list.addAll(msg);
    }

    /**
     * 如果有新的数据，插入到最顶端显示
     */
    public void addFirst(MessageRoom msg) {
        list.add(0, msg);
        // Notifying one insertion at 0 shifts the existing rows down by one without rebinding
        // them.
        notifyItemInserted(0);
    }

    /**
     * 可以直接传入复杂对象，比如Message。在onBindViewHolder第三个参数会有值
     */
    public void notifyItemChange(MessageRoom payload) {
        if (!EbNewUtils.isEmpty(list)) {
            // The index comes from indexOf, so the row is found by MessageRoom equality; the
            // message itself is passed as the payload.
            notifyItemChanged(list.indexOf(payload), payload);
        }
    }

    private RecyclerView.ViewHolder normalHolder(ViewGroup parent) {
        ItemMessageBaseBinding binding = ItemMessageBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(binding);
    }

    private RecyclerView.ViewHolder imgMessageHolder(ViewGroup parent) {
        ItemMessageImgBinding binding = ItemMessageImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageImageHolder(binding);
    }

    private RecyclerView.ViewHolder simpleMessageHolder(ViewGroup parent) {
        ItemMessageSimpleBinding binding = ItemMessageSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageSimpleHolder(binding);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private final ItemMessageBaseBinding binding;

        public ItemMessageBaseBinding getBinding() {
            return binding;
        }

        MessageViewHolder(ItemMessageBaseBinding bd) {
            super(bd.getRoot());
            binding = bd;
            // Only the full-content row routes purchaseDetail links to the business detail screen;
            // the simple and image rows send every internal URL to the web page.
            bd.appMsgItem.setOnClickListener((v) -> {
                MessageRoom tag = (MessageRoom) v.getTag();
                if (TextUtils.isEmpty(tag.getInternalH5Url())) {
                    popup.show(tag.getContent());
                } else {
                    // The host decides the target. Any host other than purchaseDetail opens the
                    // whole URL string in the web page.
                    URI uri = URI.create(tag.getInternalH5Url());
                    L.i("MsgApt", uri.toString());
                    if ("purchaseDetail".equals(uri.getHost())) {
                        // A missing query gives no parameters, and so no launch below.
                        String[] params = uri.getQuery() == null ? new String[0] : uri.getQuery().split("&");
                        Map<String, String> paramMap = new HashMap<>();
                        for (String param : params) {
                            // Only pairs that split into exactly two parts are kept. For example,
                            // "opportunityId=5" gives the key opportunityId with value 5. "a=b=c"
                            // splits into 3 parts and "flag" or "a=" into 1, so those are skipped;
                            // a repeated key keeps its last value.
                            String[] split = param.split("=");
                            if (split.length == 2) {
                                paramMap.put(split[0], split[1]);
                            }
                        }
                        // Both ids must be present. For example, a query of
                        // "opportunityId=5&companyId=7" launches with "5" and "7". If either id is
                        // absent the tap opens nothing, but the dot and callback below still run.
                        if (paramMap.containsKey("opportunityId") && paramMap.containsKey("companyId")) {
                            BizDetailActivity.launch(v.getContext(),
                                    2,
                                    paramMap.get("opportunityId"),
                                    paramMap.get("companyId"), 0, "4");
                        }
                    } else {
                        EbnewWebActivity.launch(v.getContext(), tag.getInternalH5Url());
                    }
                }
                // Only the view changes here. Bind reads the unread flag from the message, so a
                // later rebind shows the dot again unless the message in the list is updated, for
                // example through onReceiveMessageChange.
                binding.ivRedPoint.setVisibility(View.GONE);
                notifyClick(tag);
            });
        }
    }

    class MessageSimpleHolder extends RecyclerView.ViewHolder {
        private final ItemMessageSimpleBinding binding;

        public ItemMessageSimpleBinding getBinding() {
            return binding;
        }

        MessageSimpleHolder(ItemMessageSimpleBinding bd) {
            super(bd.getRoot());
            binding = bd;
            bd.appMsgItem.setOnClickListener((v) -> {
                MessageRoom tag = (MessageRoom) v.getTag();
                if (TextUtils.isEmpty(tag.getInternalH5Url())) {
                    popup.show(tag.getContent());
                } else {
                    EbnewWebActivity.launch(v.getContext(), tag.getInternalH5Url());
                }
                binding.ivRedPoint.setVisibility(View.GONE);
                notifyClick((MessageRoom) v.getTag());
            });
        }
    }

    /**
     * 图片消息ViewHolder
     */
    class MessageImageHolder extends RecyclerView.ViewHolder {
        private final ItemMessageImgBinding binding;

        public ItemMessageImgBinding getBinding() {
            return binding;
        }

        MessageImageHolder(ItemMessageImgBinding bd) {
            super(bd.getRoot());
            this.binding = bd;
            bd.appMsgItem.setOnClickListener((v) -> {
                MessageRoom tag = (MessageRoom) v.getTag();
                if (TextUtils.isEmpty(tag.getInternalH5Url())) {
                    popup.show(tag.getContent());
                } else {
                    EbnewWebActivity.launch(v.getContext(), tag.getInternalH5Url());
                }
                binding.ivRedPoint.setVisibility(View.GONE);
                notifyClick((MessageRoom) v.getTag());
            });
        }
    }

    /**
     * 用新数据替换列表中同一条消息（已读和未读状态）
     */
    public void onReceiveMessageChange(MessageRoom msg) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            MessageRoom message = list.get(i);
            // The loop does not stop at the first match, so when ids repeat the last matching row
            // is the one replaced.
            if (msg.getMessageId().equals(message.getMessageId())) {
                position = i;
            }
        }
        if (position != -1) {
            list.set(position, msg);//修改当前位置
            // 带 payload 时沿用原 ViewHolder，确认消息弹窗里持有的按钮区仍是这一行的
            notifyItemRangeChanged(position, list.size(), msg);//修改后需更新bin
        }

    }

    void release() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
    }

    private void notifyClick(MessageRoom message) {
        if (clickCb != null) {
            // Consumer.accept declares Exception, so a failing callback is logged and swallowed,
            // and the tap that led here is still complete.
            try {
                clickCb.accept(message);
            } catch (Exception e) {
                L.e(e.toString());
            }
        }
    }

    /**
     * 清空消息
     */
    public void clearMsg() {
        // The size is read before clear because it is 0 afterwards. For example, 5 rows give
        // notifyItemRangeRemoved(0, 5).
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
