/*
 * Shows a titled list of files, one blue clickable text row per file, and opens the tapped file in
 * EbnewFileReaderActivity. Each constructor inflates the binding once. bindFiles fills the view,
 * and onClick reads each row's FileDto back from its tag.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.apiservice.pojo.biz.FileDto;
import com.zendevo.databinding.ViewFilesBinding;
import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.util.EbNewUtils;

import java.util.List;

public class ViewFiles extends LinearLayout implements View.OnClickListener {

    private ViewFilesBinding binding;

    public ViewFiles(Context context) {
        super(context);
        init();
    }

    public ViewFiles(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewFiles(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewFilesBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Rows are appended to llFiles without removing earlier ones, so a second call adds to the
     * list; a list that EbNewUtils.isEmpty reports as empty leaves only the title set.
     */
    public void bindFiles(String title, List<FileDto> files) {
        binding.tvTitle.setText(title);
        if (!EbNewUtils.isEmpty(files)) {
            files.forEach(fileDto -> {
                TextView textView = new TextView(getContext());
                textView.setTag(fileDto);
                textView.setText(fileDto.getFileName());
                textView.setTextColor(Color.BLUE);
                textView.setOnClickListener(this);
                binding.llFiles.addView(textView);
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The cast holds because bindFiles is the only place in this class that registers this
        // listener, and it always sets a FileDto tag first.
        FileDto fileDto = (FileDto) v.getTag();
        EbnewFileReaderActivity.launch(getContext(), fileDto.getUrl(), fileDto.getFileName());
    }
}
