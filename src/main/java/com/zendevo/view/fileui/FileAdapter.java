/*
 * Shows a list of FileDto entries as plain blue TextView rows, each displaying the file name;
 * tapping a row opens the read-file page with that file's name and md5. Each bind stores the row's
 * FileDto as the view tag. The click listener is installed only once per holder and reads that
 * tag, so a recycled row always opens the file it currently shows.
 */
package com.zendevo.view.fileui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.apiservice.pojo.biz.FileDto;
import com.zendevo.util.EbNewUtils;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileVH> {

    private List<FileDto> files;

    public FileAdapter(List<FileDto> files) {
        this.files = files;
    }

    public void setFiles(List<FileDto> files) {
        this.files = files;
        // The new list may be longer or shorter, so every row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(Color.BLUE);
        return new FileVH(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull FileVH holder, int position) {
        // The tag has to be set on every bind; otherwise a recycled holder's single listener would
        // open the file it showed before.
        FileDto file = files.get(position);
        holder.getView().setText(file.getFileName());
        holder.getView().setTag(file);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class FileVH extends RecyclerView.ViewHolder {
        private final TextView view;

        public TextView getView() {
            return view;
        }

        public FileVH(@NonNull TextView itemView) {
            super(itemView);
            view = itemView;
            itemView.setOnClickListener(v -> {
                FileDto file = (FileDto) v.getTag();
                EbNewUtils.openReadFilePage(v.getContext(),file.getFileName(),file.getMd5());
            });
        }
    }

}
