/*
 * Backs a RecyclerView of MessageRoom items with three row layouts chosen by message type: image,
 * simple and a default text row. Each bind stores the message as the row view's tag, so click
 * handlers read the currently bound message from the clicked view. A click asks the presenter to
 * read and check the message, then forwards it to an optional callback. The owning screen replaces
 * or extends the list through loadStart and loadMore and must notify the adapter itself
 * afterwards, while addFirst, notifyItemChange and onReceiveMessageChange notify on their own.
 * Default rows without an internal URL open their content in a full-screen popup.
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
import com.zendevo.databinding.ItemMessageBaseBinding;
import com.zendevo.databinding.ItemMessageImgBinding;
import com.zendevo.databinding.ItemMessageSimpleBinding;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.TimeUtil;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.util.EbNewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final IMessageContract.IBizPresenter presenter;
    private final RequestOptions option;
    /**
     * Created once per adapter and anchored to the RecyclerView; release dismisses it.
     */
    private MessageDetailPopup popup;
    /**
     * loadStart replaces this reference with the caller's list, so later inserts here also change
     * the caller's list.
     */
    private List<MessageRoom> list = new ArrayList<>();
    /**
     * Optional; while it is null, clicks only reach the presenter.
     */
    private Consumer<MessageRoom> clickCb;

    /**
     * The context must be an Activity because it is cast for the popup, and a non-Activity context
     * throws ClassCastException here.
     */
    MessageAdapter(Context context, RecyclerView rv, IMessageContract.IBizPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        option = new RequestOptions()
                .placeholder(R.drawable.home_placeholder)
                .error(R.drawable.home_placeholder);
        popup = new MessageDetailPopup((Activity) context, rv);
    }

    public void onClickMsg(Consumer<MessageRoom> cb) {
        this.clickCb = cb;
    }

    /**
     * The view type is the message type itself, so onCreateViewHolder and onBindViewHolder switch
     * on the same constants.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getMessageType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1: image message, 2: simple message, others: normal message
        switch (viewType) {
            case MessageRoom.MSG_TYPE_IMAGE:
                return imgMessageHolder(parent);
            case MessageRoom.MSG_TYPE_SIMPLE:
                return simpleMessageHolder(parent);
            default:
                return normalHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position, so each cast matches the holder that was
        // created for the same type.
        int viewType = getItemViewType(position);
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

    /**
     * Simple rows get their click listener once in the holder constructor. Updating the tag here
     * makes that listener act on the newly bound message.
     */
    private void bindSimpleMessage(MessageSimpleHolder holder, int position) {
        MessageRoom messageRoom = list.get(position);
        ItemMessageSimpleBinding binding = holder.binding;
        binding.appMsgItem.setTag(messageRoom);
        binding.checkBtn.setTag(messageRoom);
        binding.title.setText(messageRoom.getTitle());
        binding.sendTime.setText(TimeUtil.getData(messageRoom.getSendTs()));
        // The check-detail row shows only when the message has an internal H5 URL.
        if (TextUtils.isEmpty(messageRoom.getInternalH5Url())) {
            binding.rlCheckDetail.setVisibility(View.GONE);
        } else {
            binding.rlCheckDetail.setVisibility(View.VISIBLE);
        }
        // A getUnread() value of 1 hides the red dot, and every other value shows it.
        if (messageRoom.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
    }

    private void bindNormal(MessageViewHolder holder, int position) {
        MessageRoom messageRoom = list.get(position);
        ItemMessageBaseBinding binding = holder.binding;
        binding.appMsgItem.setTag(messageRoom);
        binding.checkBtn.setTag(messageRoom);
        binding.title.setText(messageRoom.getTitle());
        binding.sendTime.setText(TimeUtil.getData(messageRoom.getSendTs()));
        // Cleaned content is capped at three lines in the row.
        String filterValue = filterContent(messageRoom.getContent());
        binding.content.setMaxLines(3);
        binding.content.setText(filterValue);
        if (TextUtils.isEmpty(messageRoom.getInternalH5Url())) {
            binding.rlCheckDetail.setVisibility(View.GONE);
        } else {
            binding.rlCheckDetail.setVisibility(View.VISIBLE);
        }
        if (messageRoom.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
        // The listener is reset on every bind. An empty URL opens the popup with the content, and
        // in both cases the presenter is called and then the callback.
        binding.appMsgItem.setOnClickListener(v -> {
            MessageRoom tag = (MessageRoom) v.getTag();
            if (TextUtils.isEmpty(tag.getInternalH5Url())) {
                popup.show(tag.getContent());
            }
            presenter.readAndCheckMessage(tag);
            notifyClick(tag);
        });
    }

    /**
     * Null or empty content becomes "". Otherwise the literal "&nbsp;" text is removed, e.g.
     * "a&nbsp;b" becomes "ab".
     */
    private String filterContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            return content.replaceAll("&nbsp;", "");
        }
        return "";
    }

    private void bindImageMessage(MessageImageHolder holder, int position) {
        MessageRoom messageRoom = list.get(position);
        ItemMessageImgBinding binding = holder.getBinding();
        binding.appMsgItem.setTag(messageRoom);
        binding.title.setText(messageRoom.getTitle());
        binding.sendTime.setText(TimeUtil.getData(messageRoom.getSendTs()));
        // Glide shows home_placeholder while the image loads and when the load fails.
        Glide.with(context).load(messageRoom.getImgUrl()).apply(option).into(binding.ivMessageImg);
        if (messageRoom.getUnread() == 1) {
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        }
        binding.appMsgItem.setOnClickListener(v -> {
            presenter.readAndCheckMessage((MessageRoom) v.getTag());
            notifyClick((MessageRoom) v.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The id is just the row position; after addFirst, the item that was at 0 reports 1.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Send timestamp of the last row, or 0 when EbNewUtils.isEmpty reports the list empty.
     */
    long getLastMessageTs() {
        if (EbNewUtils.isEmpty(list)) {
            return 0L;
        }
        return list.get(list.size() - 1).getSendTs();
    }

    /**
     * No notification here; the caller triggers the redraw.
     */
    void loadStart(List<MessageRoom> messageRooms) {
        this.list = messageRooms;
    }

    void loadMore(List<MessageRoom> messageRooms) {
        list.addAll(messageRooms);
    }

    public void addFirst(MessageRoom message) {
        list.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * indexOf relies on MessageRoom.equals; the message is passed as the change payload.
     */
    public void notifyItemChange(MessageRoom message) {
        if (!EbNewUtils.isEmpty(list)) {
            notifyItemChanged(list.indexOf(message), message);
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private final ItemMessageBaseBinding binding;

        public ItemMessageBaseBinding getBinding() {
            return binding;
        }

        MessageViewHolder(ItemMessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private RecyclerView.ViewHolder normalHolder(ViewGroup parent) {
        ItemMessageBaseBinding binding = ItemMessageBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(binding);
    }

    class MessageImageHolder extends RecyclerView.ViewHolder {
        private final ItemMessageImgBinding binding;

        public ItemMessageImgBinding getBinding() {
            return binding;
        }

        MessageImageHolder(ItemMessageImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private RecyclerView.ViewHolder imgMessageHolder(ViewGroup parent) {
        ItemMessageImgBinding binding = ItemMessageImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageImageHolder(binding);
    }

    class MessageSimpleHolder extends RecyclerView.ViewHolder {

        private final ItemMessageSimpleBinding binding;


        public ItemMessageSimpleBinding getBinding() {
            return binding;
        }

        /**
         * Simple rows attach their click listener once here rather than per bind; it reads the tag
         * set in bindSimpleMessage.
         */
        MessageSimpleHolder(ItemMessageSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                presenter.readAndCheckMessage((MessageRoom) v.getTag());
                notifyClick((MessageRoom) v.getTag());
            });
        }
    }

    private RecyclerView.ViewHolder simpleMessageHolder(ViewGroup parent) {
        ItemMessageSimpleBinding binding = ItemMessageSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageSimpleHolder(binding);
    }

    /**
     * Matches by messageId, and the incoming message's id must be non-null. The loop does not
     * break, so the last match wins. The matching entry is replaced and rows from that index
     * onward are refreshed; without a match nothing changes.
     */
    public void onReceiveMessageChange(MessageRoom messageRoom) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            MessageRoom room = list.get(i);
            if (messageRoom.getMessageId().equals(room.getMessageId())) {
                index = i;
            }
        }
        if (index != -1) {
            list.set(index, messageRoom);
            notifyItemRangeChanged(index, list.size());
        }
    }

    /**
     * The popup is dismissed and dropped only while it is showing; otherwise the reference is
     * kept.
     */
    void release() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
    }

    /**
     * Exceptions from the callback are caught and printed, so a failing callback does not
     * propagate out of the click handler.
     */
    private void notifyClick(MessageRoom messageRoom) {
        if (clickCb != null) {
            try {
                clickCb.accept(messageRoom);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
