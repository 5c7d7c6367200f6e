/*
 * Hosts a horizontal RecyclerView of follow entries backed by a FollowAdapter. initFollowsAdapter
 * must run before setFollows, because setFollows uses the adapter field, which stays null until
 * then.
 */
package com.zendevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.adapter.FollowAdapter;
import com.zendevo.databinding.ViewFollowsBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.support.statistics.StatisticsSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewFollows extends LinearLayout {

    private ViewFollowsBinding binding;
    private FollowAdapter followAdapter;

    public ViewFollows(Context context) {
        super(context);
        init();
    }

    public ViewFollows(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewFollows(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewFollowsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initFollowsAdapter(){
        followAdapter = new FollowAdapter(getContext());
        binding.rvFollows.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvFollows.setAdapter(followAdapter);
    }

    /**
     * The list must be non-null because size() is called first; a non-empty list also fires a
     * one-shot statistics event carrying a single tabId entry.
     */
    public void setFollows(List<FollowDto> follows) {
        if(follows.size()>0) {
            Map map = new HashMap<>(1);
            map.put("tabId", "关注");
            StatisticsSupport.oneShot(null, "0010010143", map);
        }
        followAdapter.setContent(follows);
        // Only positions 0 to size-1 are reported as changed; going from 5 items to 3, for
        // example, reports 3 changes and no removals.
        followAdapter.notifyItemRangeChanged(0, follows.size());
    }
}
