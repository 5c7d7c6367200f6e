package com.zendevo.adapter;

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
import com.zendevo.constants.i18n.NameMapping;
import com.zendevo.databinding.ItemDialogBinding;
import com.zendevo.function.msgcenter.DialogDetailActivity;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.otherutils.TimeUtil;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list. Pinned dialogs, those with topSort > 0, are counted so that a re-sorted
 * dialog lands just below them.
 */
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.DialogViewHolder> {

    private final float density;
    private List<DialogRoom> dialogs = new ArrayList<>();
    private final RequestOptions options;
    private Context context;
    private boolean showCountPoint;
    //置顶会话数量
    private int topDialogCount;
    //多语言
    private final String language;
    private final NameMapping langMp;

    public DialogAdapter(Context context, boolean showCountPoint) {
        this.context = context;
        this.showCountPoint = showCountPoint;
        density = context.getResources().getDisplayMetrics().density;
        options = new RequestOptions().placeholder(R.drawable.shape_white).error(R.drawable.shape_white);
        language = ApplicationManager.getLanguage(context);
        langMp = new NameMapping();
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogBinding binding = ItemDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Row height is forced to 74dp whatever the item layout says, for example 222px at density
        // 3.0.
        RecyclerView.LayoutParams layParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (74 * density));
        binding.getRoot().setLayoutParams(layParams);
        return new DialogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int pos) {
        DialogRoom dialog = dialogs.get(pos);
        holder.itemView.setTag(dialog);
        initUnreadRedPoint(holder, dialog);

        // Any language containing "en" uses the mapped name. If no mapping exists, the raw dialog
        // name is shown.
        if (language.contains("en")) {
            String localName = langMp.get(dialog.getDialogName());
            holder.binding.name.setText(TextUtils.isEmpty(localName) ? dialog.getDialogName() : localName);
        }else {
            holder.binding.name.setText(dialog.getDialogName());
        }
        // A last-message timestamp of 0 means there is no message yet, so the default time and
        // text are shown.
        if (dialog.getLastMsgTs() == 0) {
            holder.binding.time.setText(getDefaultTimeStr(dialog.getDialogId()));
            holder.binding.message.setText(getDefaultMessage(context, dialog));
        } else {
            holder.binding.time.setText(TimeUtil.getData(dialog.getLastMsgTs()));
            holder.binding.message.setText(dialog.getLastMsgTitle());
        }
        Glide.with(context.getApplicationContext()).load(dialog.getDialogImg()).apply(options).into(holder.binding.avatar);
    }

    private void initUnreadRedPoint(DialogViewHolder holder, DialogRoom dialog) {
        // Both indicators are hidden first so a recycled row never keeps the previous dialog's
        // badge. showCountPoint then chooses the numbered badge or the plain dot.
        holder.binding.unreadPoint.setVisibility(View.GONE);
        holder.binding.unreadMsgNumber.setVisibility(View.GONE);
        if (showCountPoint) {
            showUnreadCount(holder, dialog);
        } else {
            if (dialog.getUnreadCount() > 0) {
                holder.binding.unreadPoint.setVisibility(View.VISIBLE);
            } else {
                holder.binding.unreadPoint.setVisibility(View.GONE);
            }
        }
    }

    private void showUnreadCount(DialogViewHolder holder, DialogRoom dialog) {
        if (dialog.getUnreadCount() > 0) {
            holder.binding.unreadMsgNumber.setVisibility(View.VISIBLE);
            // Above 99 the badge shows "99+" on the wide background, exactly 99 uses the medium
            // one, and below 99 the plain number shows. For example, 150 shows "99+" and 7 shows
            // "7". Counts of 0 or less show nothing.
            if (dialog.getUnreadCount() > 99) {
                holder.binding.unreadMsgNumber.setBackgroundResource(R.drawable.main_chat_history_red_bg_h);
                holder.binding.unreadMsgNumber.setText("99+");
            }
            if (dialog.getUnreadCount() == 99) {
                holder.binding.unreadMsgNumber.setBackgroundResource(R.drawable.main_chat_history_red_bg_m);
                holder.binding.unreadMsgNumber.setText("99");
            }
            if (dialog.getUnreadCount() < 99) {
                holder.binding.unreadMsgNumber.setBackgroundResource(R.drawable.main_chat_history_red_bg);
                String text = dialog.getUnreadCount() + "";
                holder.binding.unreadMsgNumber.setText(text);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dialogs.size();
    }

    /**
     * Null or empty data is ignored and the old list kept. The list is stored without copying, so
     * updateOne and deleteDialog change the caller's list. No notify is sent here.
     */
    public void setData(List<DialogRoom> data) {
        if(EbNewUtils.isEmpty(data))return;
        dialogs = data;
        topDialogCount = 0;
        for (DialogRoom dialog : data) {
            if (dialog.getTopSort() > 0) {
                topDialogCount += 1;
            }
        }
    }

    public List<DialogRoom> getData() {
        return dialogs;
    }


    public void updateOne(DialogRoom needUpdateDialog, boolean reSort) {
        if(reSort){
            // Matching uses equals. The dialog goes to index topDialogCount, the first slot after
            // the pinned ones: with 2 pinned it lands at index 2. That index must not exceed the
            // list size, or add throws.
            final int index = dialogs.indexOf(needUpdateDialog);
            if (index != -1) dialogs.remove(index);
            dialogs.add(topDialogCount, needUpdateDialog);
            notifyDataSetChanged();
            return;
        }
        // Without re-sort, a known dialog is replaced at the same index and gets a change
        // notification. An unknown one is inserted at 0, above any pinned dialogs.
        final int index = dialogs.indexOf(needUpdateDialog);
        if (index >= 0) {
            dialogs.remove(index);
            dialogs.add(index, needUpdateDialog);
            notifyItemChanged(index, needUpdateDialog);
        } else {
            dialogs.add(0, needUpdateDialog);
            notifyItemInserted(0);
        }
    }

    public void deleteDialog(DialogRoom dialog) {
        if (EbNewUtils.isEmpty(dialogs)) return;
        int index = dialogs.indexOf(dialog);
        // A dialog not in the list is ignored. topDialogCount is left as it was.
        if (index < 0) return;
        dialogs.remove(index);
        notifyItemRemoved(index);
    }

    private void processEnterDialog(Context context, DialogRoom dialog) {
        // The statistics event is only sent when the context is an Activity.
        if (context instanceof Activity) {
            StatisticsSupport.oneShot(((Activity) context), "0020010012", dialog);

        }
        int dialogBizType = dialog.getDialogBizType();
        // Types 0 and 2 open the detail screen by dialog id and type 1 opens bizUrl in the web
        // screen. Any other type does nothing on click.
        switch (dialogBizType) {
            case DialogRoom.BIZ_TYPE_NORMAL:
                DialogDetailActivity.launch(context, dialog.getDialogId());
                break;
            case DialogRoom.BIZ_TYPE_H5:
                EbnewWebActivity.launch(context, dialog.getBizUrl());
                break;
            case DialogRoom.BIZ_TYPE_QUERY:
                DialogDetailActivity.launch(context, dialog.getDialogId());
                break;
            default:
                break;
        }
    }

    public String getDefaultTimeStr(long dialogId) {
        // Dialog id 203 shows no time. Every other dialog without messages shows the current time.
        if (dialogId == 203L) {
            return "";
        } else {
            return TimeUtil.getData(System.currentTimeMillis());
        }
    }

    public String getDefaultMessage(Context c, DialogRoom dialog) {
        // A stored title wins. Without one, id 207 gets its own default text and all other ids get
        // the generic no-message string.
        if (!TextUtils.isEmpty(dialog.getLastMsgTitle())) {
            return dialog.getLastMsgTitle();
        } else {
            if (dialog.getDialogId() == 207L) {
                return c.getString(R.string.msg_def_look_biz);
            }
            return c.getString(R.string.str_no_msg);
        }
    }

    class DialogViewHolder extends RecyclerView.ViewHolder {

        ItemDialogBinding binding;

        DialogViewHolder(ItemDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The dialog is read from the tag at click time, so the click follows whichever dialog
            // is bound to the row now.
            itemView.setOnClickListener(view -> {
                DialogRoom tag = (DialogRoom) view.getTag();
                processEnterDialog(context, tag);
            });
        }
    }

}
