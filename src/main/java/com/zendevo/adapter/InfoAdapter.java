/*
 * Renders a list of LineVo rows as key/value lines, avatar rows loaded through Glide, dividers,
 * and multi-line groups that expand and collapse. getItemViewType maps each row's LineVo.Type to a
 * private view-type code, onCreateViewHolder inflates the matching binding into a holder, and
 * onBindViewHolder casts the holder back by that same code before filling it. The list is held by
 * reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemSelfAvatarBinding;
import com.zendevo.databinding.ItemSelfDividerBinding;
import com.zendevo.databinding.ItemSelfLineBinding;
import com.zendevo.databinding.ItemSelfMultiBinding;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vo.LineVo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder must
     * agree on this mapping or the holder casts fail.
     */
    private static final int _TEXT = 0;
    private static final int _HEADER = 1;
    private static final int _MULTI = 2;
    private static final int _DIVIDER = 3;
    private static final int _IMG = 4;

    private final List<LineVo> infos;
    /**
     * One Glide option set shared by every image row: the default avatar drawable is shown while
     * loading and when loading fails.
     */
    private final RequestOptions options;

    public InfoAdapter(List<LineVo> infos) {
        this.infos = infos;
        options = new RequestOptions()
                .placeholder(R.drawable.default_head_male)
                .error(R.drawable.default_head_male);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both avatar-style codes share one layout, so each gets an AvatarVH.
        if (_HEADER == viewType || _IMG == viewType) {
            ItemSelfAvatarBinding binding =
                    ItemSelfAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new AvatarVH(binding);
        }

        if (_MULTI == viewType) {
            ItemSelfMultiBinding binding =
                    ItemSelfMultiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MultiVH(binding);
        }

        if (_DIVIDER == viewType) {
            ItemSelfDividerBinding divider =
                    ItemSelfDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DividerVH(divider);
        }

        // Any code not matched above, including _TEXT, falls back to the plain key/value line.
        ItemSelfLineBinding binding =
                ItemSelfLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TextVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on getItemViewType returning the same code that
        // onCreateViewHolder used to pick the holder class.
        int type = getItemViewType(position);
        LineVo info = infos.get(position);
        switch (type) {
            case _HEADER:
                bindAvatar((AvatarVH) holder, info);
                break;
            case _MULTI:
                bindMulti((MultiVH) holder, info);
                break;
            // Divider rows show only their static layout, so nothing is bound.
            case _DIVIDER:
                break;
            case _IMG:
                bindImg((AvatarVH) holder, info);
                break;
            default:
                bindText((TextVH) holder, info);
        }
    }

    /**
     * An empty multi-line group leaves the row empty. One entry is shown as a plain line. Two or more
     * become a collapsible group whose first line toggles the rest.
     */
    private void bindMulti(MultiVH holder, LineVo info) {
        // Holders are recycled, so lines left from a previous row are cleared first; without this
        // an old group would stay and new lines would be appended after it.
        holder.binding.lrRoot.removeAllViews();
        List<LineVo> multi = info.getMultiLines();
        if (EbNewUtils.isEmpty(multi)) {
            return;
        }

        // A single entry gets no expand arrow and no click handler.
        if (multi.size() == 1) {
            LineVo singleItem = multi.get(0);
            View line = createLine(holder.itemView.getContext(), singleItem);
            holder.binding.lrRoot.addView(line, 0);
        } else {
            multiWithExpand(holder, multi);
        }
    }

    /**
     * Builds one child view per entry, hides all but the first, and keeps the expanded state as a
     * Boolean tag on the first line under R.id.expand_tag_id. Example: three entries start as one
     * visible line with a down arrow; a tap shows all three with the up arrow, and a second tap
     * hides children 1 and 2 again.
     */
    private void multiWithExpand(MultiVH holder, List<LineVo> multi) {
        for (LineVo singleItem : multi) {
            View lineView = createLine(holder.itemView.getContext(), singleItem);
            holder.binding.lrRoot.addView(lineView);
            lineView.setVisibility(View.GONE);
        }
        View firstLine = holder.binding.lrRoot.getChildAt(0);
        // The tag must exist before any click, since the listener unboxes it to a boolean.
        firstLine.setTag(R.id.expand_tag_id, false);
        firstLine.setVisibility(View.VISIBLE);
        ImageView ivExpand = firstLine.findViewById(R.id.iv_expand);
        ivExpand.setImageResource(R.mipmap.ic_down);
        ivExpand.setVisibility(View.VISIBLE);

        firstLine.setOnClickListener(v -> {
            boolean isExpand = (boolean) v.getTag(R.id.expand_tag_id);
            isExpand = !isExpand;
            if (isExpand) {
                for (int i = 0; i < holder.binding.lrRoot.getChildCount(); i++) {
                    View child = holder.binding.lrRoot.getChildAt(i);
                    child.setVisibility(View.VISIBLE);
                }
            } else {
                // Collapsing starts at index 1 so the first line, which holds the toggle, stays
                // visible.
                for (int i = 1; i < holder.binding.lrRoot.getChildCount(); i++) {
                    View child = holder.binding.lrRoot.getChildAt(i);
                    child.setVisibility(View.GONE);
                }
            }

            ivExpand.setImageResource(isExpand ? R.mipmap.ic_up : R.mipmap.ic_down);
            firstLine.setTag(R.id.expand_tag_id, isExpand);
        });
    }

    private View createLine(Context ctx, LineVo singleItem) {
        // Inflated with a null parent, so the layout root's own layout parameters are not applied;
        // lrRoot supplies default ones when the view is added.
        View childLine = View.inflate(ctx, R.layout.item_self_multi_line, null);
        ((TextView) childLine.findViewById(R.id.tv_key)).setText(singleItem.getKey());
        ((TextView) childLine.findViewById(R.id.tv_value)).setText(singleItem.getValue());
        return childLine;
    }

    private void bindText(TextVH holder, LineVo info) {
        holder.binding.tvKey.setText(info.getKey());
        holder.binding.tvValue.setText(info.getValue());
    }

    private void bindAvatar(AvatarVH holder, LineVo info) {
        holder.binding.tvKey.setText(info.getKey());
        // The Glide request follows the application's lifecycle rather than an activity's; the
        // row's value is used as the image source.
        RequestManager requestManager = Glide.with(EbnewApplication.getInstance());
        requestManager.load(info.getValue()).apply(options).into(holder.binding.ivAvatar);
    }

    private void bindImg(AvatarVH holder, LineVo info) {
        holder.binding.tvKey.setText(info.getKey());
        RequestManager requestManager = Glide.with(EbnewApplication.getInstance());
        requestManager.load(info.getValue()).apply(options).into(holder.binding.ivAvatar);
    }

    @Override
    public int getItemViewType(int position) {
        LineVo line = infos.get(position);
        // IMG rows map to _HEADER and are bound by bindAvatar; any type other than IMG, MULTI and
        // DIVIDER shows as a text line.
        LineVo.Type type = line.getType();
        switch (type) {
            case IMG:
                return _HEADER;
            case MULTI:
                return _MULTI;
            case DIVIDER:
                return _DIVIDER;
            default:
                return _TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Holder for plain key/value rows; keeps the generated binding so bind methods reach views
     * without lookups.
     */
    public static class TextVH extends RecyclerView.ViewHolder {

        ItemSelfLineBinding binding;

        public TextVH(@NonNull ItemSelfLineBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Holder shared by the avatar-style layouts.
     */
    public static class AvatarVH extends RecyclerView.ViewHolder {

        ItemSelfAvatarBinding binding;

        public AvatarVH(@NonNull ItemSelfAvatarBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class MultiVH extends RecyclerView.ViewHolder {

        ItemSelfMultiBinding binding;

        public MultiVH(@NonNull ItemSelfMultiBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class DividerVH extends RecyclerView.ViewHolder {

        ItemSelfDividerBinding binding;

        public DividerVH(@NonNull ItemSelfDividerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
