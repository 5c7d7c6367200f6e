/*
 * Lists phone regions by name for an AdapterView, one TextView row per PhoneRegion, reusing rows
 * through a tag-stored ViewHolder.
 */
package com.zendevo.function.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.biz.PhoneRegion;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends BaseAdapter {

    private List<PhoneRegion> list;

    public RegionAdapter(List<PhoneRegion> list) {
        // An input that EbNewUtils.isEmpty reports as empty is replaced with a new list. Otherwise
        // the caller's list is kept by reference, so later changes to it show after
        // notifyDataSetChanged.
        this.list = EbNewUtils.isEmpty(list) ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PhoneRegion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = null;
        ViewHolder holder = null;
        // A new row is inflated and its holder attached; a recycled row reuses the holder's
        // TextView and skips another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            rootView = inflater.inflate(R.layout.adapter_region, null);
            rootView.setTag(holder);
            holder.textView = (TextView) rootView.findViewById(R.id.name);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rootView = convertView;
        }
        holder.textView.setText(list.get(position).getName());
        return rootView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
