/*
 * Draws a profile page as rows built from LineVo entries: an avatar row, plain key/value rows,
 * dividers, and multi rows that group several key/value lines. getItemViewType maps each entry's
 * type to a view-type constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it from the same entry. A multi row with more than one line is built at
 * bind time from child views and expands or collapses when its first line is tapped. The expand
 * state is kept as a tag on that first line. The entry list is held as given and is not changed
 * here.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SelfInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list, not copied; its size is the row count.
     */
    private final List<LineVo> infos;
    private final RequestOptions options;


    public SelfInfoAdapter(List<LineVo> infos) {
        this.infos = infos;
        // The default head image is shown while the avatar loads and when the load fails.
        options = new RequestOptions()
                .placeholder(R.drawable.default_head_male)
                .error(R.drawable.default_head_male);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case _HEADER:
                ItemSelfAvatarBinding avatarBinding = ItemSelfAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AvatarVH(avatarBinding);
            case _MULTI:
                ItemSelfMultiBinding multiBinding = ItemSelfMultiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MultiVH(multiBinding);
            case _DIVIDER:
                ItemSelfDividerBinding dividerBinding = ItemSelfDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DividerVH(dividerBinding);
            // Any other view type, including 0 for plain lines, gets a key/value row.
            default:
                ItemSelfLineBinding selfLineBinding = ItemSelfLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextVH(selfLineBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        LineVo lineVo = infos.get(position);
        switch (itemViewType) {
            case _HEADER:
                bindAvatar((AvatarVH) holder, lineVo);
                break;
            case _MULTI:
                bindMulti((MultiVH) holder, lineVo);
                break;
            // Dividers only need their layout, so nothing is bound.
            case _DIVIDER:
                break;
            default:
                bindText((TextVH) holder, lineVo);
                break;
        }
    }

    /**
     * A single sub-line is shown plainly at index 0, while several become a collapsible group. An
     * empty or null list leaves the row empty.
     */
    private void bindMulti(final MultiVH holder, LineVo lineVo) {
        // Holders are reused, so the child lines from the row last bound are cleared first.
        // Without this, lines from several entries would pile up in one row.
        holder.binding.lrRoot.removeAllViews();
        List<LineVo> multiLines = lineVo.getMultiLines();
        if (EbNewUtils.isEmpty(multiLines)) return;
        if (multiLines.size() == 1) {
            LineVo single = multiLines.get(0);
            View node = createLine(holder.itemView.getContext(), single);
            holder.binding.lrRoot.addView(node, 0);
        } else {
            multiWithExpand(holder, multiLines);
        }
    }

    private void multiWithExpand(final MultiVH holder, List<LineVo> multiLines) {
        // Every line starts hidden and the first is shown just below, so the group opens
        // collapsed.
        for (LineVo single : multiLines) {
            View node = createLine(holder.itemView.getContext(), single);
            holder.binding.lrRoot.addView(node);
            node.setVisibility(View.GONE);
        }
        // The first line acts as the group's header; it holds the expand state and is never hidden
        // on collapse.
        final View nameView = holder.binding.lrRoot.getChildAt(0);

        // Stored under expand_tag_id so that the click handler can read the current state.
        nameView.setTag(R.id.expand_tag_id, false);
        nameView.setVisibility(View.VISIBLE);
        // Only the first line's arrow is made visible here.
        ImageView iv_expand = (ImageView) nameView.findViewById(R.id.iv_expand);
        iv_expand.setImageResource(R.mipmap.ic_down);
        iv_expand.setVisibility(View.VISIBLE);
        // Example with three lines: when collapsed, only child 0 shows. A tap shows all three and
        // turns the arrow up. A second tap hides children 1 and 2, starting from index 1, so the
        // header stays visible.
        nameView.setOnClickListener(v -> {
            Boolean tag = (Boolean) v.getTag(R.id.expand_tag_id);
            Boolean isShow = !tag;
            if (isShow) {
                for (int i = 0; i < holder.binding.lrRoot.getChildCount(); i++) {
                    View child = holder.binding.lrRoot.getChildAt(i);
                    child.setVisibility(View.VISIBLE);
                }
            } else {
                for (int i = 1; i < holder.binding.lrRoot.getChildCount(); i++) {
                    View child = holder.binding.lrRoot.getChildAt(i);
                    child.setVisibility(View.GONE);
                }
            }
            iv_expand.setImageResource(isShow ? R.mipmap.ic_up : R.mipmap.ic_down);
            nameView.setTag(R.id.expand_tag_id, isShow);
        });
    }

    private View createLine(Context context, LineVo vo) {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied;
        // addView then gives the view the container's default layout params.
        View node = View.inflate(context, R.layout.item_self_multi_line, null);
        TextView tv_key = (TextView) node.findViewById(R.id.tv_key);
        tv_key.setText(vo.getKey());
        TextView tv_value = (TextView) node.findViewById(R.id.tv_value);
        tv_value.setText(vo.getValue());
        return node;
    }

    private void bindText(TextVH holder, LineVo lineVo) {
        holder.binding.tvKey.setText(lineVo.getKey());
        holder.binding.tvValue.setText(lineVo.getValue());
    }

    private void bindAvatar(AvatarVH holder, LineVo lineVo) {
        holder.binding.tvKey.setText(lineVo.getKey());
        // The entry's value is the image source, loaded through the application instance.
        Glide.with(EbnewApplication.getInstance())
                .load(lineVo.getValue())
                .apply(options)
                .into(holder.binding.ivAvatar);
    }

    @Override
    public int getItemViewType(int position) {
        // Entries typed MULTI, IMG or DIVIDER get their own view type; every other type maps to 0,
        // the plain line.
        LineVo.Type type = infos.get(position).getType();
        switch (type) {
            case MULTI:
                return SelfInfoAdapter._MULTI;
            case IMG:
                return SelfInfoAdapter._HEADER;
            case DIVIDER:
                return SelfInfoAdapter._DIVIDER;
            default:
                return 0;
        }
    }


    @Override
    public int getItemCount() {
        return infos.size();
    }


    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they must
     * stay distinct for the switch cases to pick the right holder.
     */
    private static final int _TEXT = 0;
    private static final int _HEADER = 1;
    private static final int _MULTI = 2;
    private static final int _DIVIDER = 3;


    public static class TextVH extends RecyclerView.ViewHolder {
        ItemSelfLineBinding binding;

        public TextVH(ItemSelfLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class DividerVH extends RecyclerView.ViewHolder {
        ItemSelfDividerBinding binding;

        public DividerVH(ItemSelfDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class MultiVH extends RecyclerView.ViewHolder {
        ItemSelfMultiBinding binding;

        public MultiVH(ItemSelfMultiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class AvatarVH extends RecyclerView.ViewHolder {
        ItemSelfAvatarBinding binding;

        public AvatarVH(ItemSelfAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
