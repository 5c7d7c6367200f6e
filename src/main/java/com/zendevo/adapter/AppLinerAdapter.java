/*
 * Lets the user arrange apps in a single list. Shown apps (isShow 1) are drawn at full opacity
 * with a drag handle, and hidden ones are faded with no handle. Touching the handle starts an
 * ItemTouchHelper drag, and onDragItem swaps the two entries. Tapping an app's icon or name
 * toggles whether it is shown and moves it to the boundary between shown and hidden apps. The drag
 * and toggle code treats an adapter position as the list index plus one. getApps exposes the list
 * in its current order.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.constants.i18n.NameMapping;
import com.zendevo.databinding.ItemAppLinerBinding;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.orm.entity.AppRoom;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLinerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private List<AppRoom> apps = new ArrayList<>();
    private ItemTouchHelper mDragHelper;
    private Context context;
    private final RequestOptions options;
    private final NameMapping langMp;
    private String language;

    public AppLinerAdapter(Context context, ItemTouchHelper helper) {
        this.context = context;
        this.mDragHelper = helper;
        options = new RequestOptions()
            .placeholder(R.drawable.common_loading_holder)
            .error(R.drawable.common_loading_holder);
        langMp = new NameMapping();
        language = ApplicationManager.getLanguage(context);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        final ItemAppLinerBinding binding = ItemAppLinerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppSettingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        AppSettingViewHolder innerHolder = (AppSettingViewHolder) holder;
        AppRoom appRoom = apps.get(position);
        innerHolder.itemView.setTag(appRoom);
        Glide.with(context.getApplicationContext())
            .load(appRoom.getIcon())
            .apply(options)
            .into(innerHolder.binding.ivAppLogo);
        // Hidden apps are drawn at 35% opacity and lose their drag handle, so only shown apps can
        // be dragged.
        if (appRoom.getIsShow() == 1) {
            innerHolder.binding.ivAppLogo.setAlpha(1f);
            innerHolder.binding.tvAppName.setAlpha(1f);
            innerHolder.binding.handle.setVisibility(View.VISIBLE);
        } else {
            innerHolder.binding.ivAppLogo.setAlpha(0.35f);
            innerHolder.binding.tvAppName.setAlpha(0.35f);
            innerHolder.binding.handle.setVisibility(View.GONE);
        }
        innerHolder.binding.tvAppName.setText(appRoom.getTitle());
        // Any language string containing "en" shows the NameMapping entry for the title, or the
        // title itself when no entry exists.
        if (language.contains("en")) {
            String name = langMp.get(appRoom.getTitle());
            innerHolder.binding.tvAppName.setText(TextUtils.isEmpty(name) ? appRoom.getTitle() : name);
        } else {
            innerHolder.binding.tvAppName.setText(appRoom.getTitle());
        }

    }

    @Override
    public int getAdapterItemCount() {
        return apps.size();
    }

    public void setContent(List<AppRoom> rooms) {
        // Copies the given list, so later swaps and toggles reorder this adapter's copy and not
        // the caller's list.
        this.apps = new ArrayList<>(rooms);
        notifyDataSetChanged();
    }

    /**
     * 拖拽时交换两个条目的位置
     *
     * @param from
     * @param to
     */
    public void onDragItem(final int from, final int to) {
        // Header and footer positions are excluded. List indices are one less than the adapter
        // positions, so dragging from adapter position 3 to 2 swaps list entries 2 and 1.
        if (!isHeader(from) && !isHeader(to) && !isFooter(from) && !isFooter(to)) {
            Collections.swap(apps, from - 1, to - 1);
            notifyItemMoved(from, to);
        }
    }

    public List<AppRoom> getApps() {
        return apps;
    }

    public class AppSettingViewHolder extends RecyclerView.ViewHolder {
        ItemAppLinerBinding binding;

        AppSettingViewHolder(ItemAppLinerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Returning false lets the touch continue to the view after the drag has started on
            // ACTION_DOWN.
            binding.handle.setOnTouchListener(((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragHelper.startDrag(this);
                }
                return false;
            }));

            binding.ivAppLogo.setOnClickListener(view -> onAppLogoNameCLick());
            binding.tvAppName.setOnClickListener(view -> onAppLogoNameCLick());
        }

        /**
         * 切换应用的显示状态，并将其移到已显示应用之前或之后
         */
        void onAppLogoNameCLick() {
            AppRoom targetApp = (AppRoom) itemView.getTag();
            int indexNoFilter = apps.indexOf(targetApp);
            // XOR with 1 flips 1 to 0 and 0 to 1.
            targetApp.setIsShow(targetApp.getIsShow() ^ 1);
            apps.remove(indexNoFilter);
            if (targetApp.getIsShow() == 1) {
                // A newly shown app goes to the top. For [A(1), B(0), C(0)] with C tapped, the
                // list becomes [C, A, B]. This is reported as a move from adapter position 3 to 1,
                // then 3 rows from position 1 are rebound.
                apps.add(0, targetApp);
                notifyItemMoved(indexNoFilter + 1, 1);
                notifyItemRangeChanged(1, indexNoFilter + 1);
            } else {
                // Counts the shown apps at the front of the list, after the target's removal, to
                // find the first hidden slot. For [A(1), B(1), C(1), D(0)] with B tapped, the list
                // becomes [A, C, D], finalIndex is 2, and the result is [A, C, B, D].
                int finalIndex = 0;
                for (AppRoom room : apps) {
                    if (room.getIsShow() == 1) {
                        finalIndex++;
                    } else {
                        break;
                    }
                }
                apps.add(finalIndex, targetApp);
                notifyItemMoved(indexNoFilter + 1, finalIndex + 1);
                // Rebinds from the earlier of the old and new positions to the end of the list.
                int rebindFrom = Math.min(indexNoFilter, finalIndex);
                notifyItemRangeChanged(rebindFrom + 1, apps.size() - rebindFrom);
            }
        }
    }
}
