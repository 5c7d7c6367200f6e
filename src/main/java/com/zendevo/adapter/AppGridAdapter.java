/*
 * Shows apps as a grid of icons with names, with rawCount columns. Each cell's side margin is
 * worked out from its column and the screen width. setContent supplies the AppRoom list. Each bind
 * stores the room in the cell's tag, and the click handler reads it back to pick what to open. On
 * an English locale, titles are looked up in NameMapping first.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.activity.SubsOptActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.constants.i18n.NameMapping;
import com.zendevo.databinding.ItemAppGridBinding;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.orm.entity.AppRoom;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AppGridAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<AppRoom> apps = new ArrayList<>();
    /**
     * Unit for the per-column margins: the cell width, minus 40dp, divided by 4. For a screen 1080
     * pixels wide, 4 columns and density 3: 1080 / 4 = 270, minus 120 is 150, and 150 / 4 = 37.5,
     * which truncates to 37.
     */
    private final int halfPart;
    /**
     * Midpoint of the columns; for example, 4 columns give 2.0.
     */
    private final float halfCount;
    private final int rawCount;
    private final RequestOptions options;
    private final String language;
    private final NameMapping langMp;

    public AppGridAdapter(Context context, int rawCount) {
        this.context = context;
        this.rawCount = rawCount;
        halfPart = (int) (((context.getResources().getDisplayMetrics().widthPixels / rawCount) - 40 * context.getResources().getDisplayMetrics().density) / 4);
        halfCount = rawCount / 2f;
        options = new RequestOptions()
            .placeholder(R.drawable.common_loading_holder)
            .error(R.drawable.common_loading_holder);
        language = ApplicationManager.getLanguage(context);
        langMp=new NameMapping();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        final ItemAppGridBinding binding = ItemAppGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppInfoViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        AppInfoViewHolder inner = (AppInfoViewHolder) holder;
        // Converts the position into a 1-based column. Margins are reset first because recycled
        // cells keep their old layout params.
        int column = position % rawCount + 1;
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) ((AppInfoViewHolder) holder).itemView.getLayoutParams();
        int p = halfPart;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Columns left of the midpoint get a left margin, and columns more than one past it get a
        // right margin. With 4 columns and halfCount 2, column 1 gets a left margin of p, columns
        // 2 and 3 get no margin, and column 4 gets a right margin of 2p.
        if (column - halfCount < 0) {
            layoutParams.leftMargin = (int) ((halfCount - column) * p);
        } else if (column - halfCount > 1) {
            layoutParams.rightMargin = (int) ((column - halfCount) * p);
        }
        AppRoom appRoom = apps.get(position);
        inner.itemView.setTag(appRoom);
        // Glide loads into the application context, so the request follows the application's
        // lifecycle, not the screen's.
        Glide.with(context.getApplicationContext())
            .load(appRoom.getIcon())
            .apply(options)
            .into(inner.binding.ivAppLogo);
        // Any language string containing "en" uses the mapped name, falling back to the raw title
        // when no mapping exists.
        if (language.contains("en")) {
            String name=langMp.get(appRoom.getTitle());
            inner.binding.tvAppName.setText(TextUtils.isEmpty(name)?appRoom.getTitle():name);
        }else {
            inner.binding.tvAppName.setText(appRoom.getTitle());
        }
    }

    @Override
    public int getAdapterItemCount() {
        return apps.size();
    }

    public void setContent(List<AppRoom> apps) {
        // Stores the caller's list without copying it and without notifying the adapter.
        this.apps = apps;
    }

    public class AppInfoViewHolder extends RecyclerView.ViewHolder {
        ItemAppGridBinding binding;

        AppInfoViewHolder(ItemAppGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The AppRoom comes from the tag set in onBindViewHolder. Resource id "207" opens
            // SubsOptActivity ahead of any href. For any other id, an empty href makes the tap do
            // nothing.
            itemView.setOnClickListener(v -> {
                AppRoom appRoom = (AppRoom) v.getTag();
                if ("207".equals(appRoom.getResId())) {//订阅中心
                    SubsOptActivity.launch(context);
                    return;
                }
                if (!TextUtils.isEmpty(appRoom.getHref())) {
                    EbnewWebActivity.launch(context, appRoom.getHref());
                }
            });
        }
    }

}
