/*
 * Renders one key/value row: a title plus either a plain text value or a list of file links, each
 * of which opens a download URL in EbnewFileReaderActivity. bindLine always applies the text
 * layout first and then switches to the file layout when the type is FILES. It returns this, so a
 * row can be built and added in one expression.
 */
package com.zendevo.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.databinding.KvLineBinding;
import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.network.UrlManager;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vo.FileVo;
import com.zendevo.vo.KvLineVo;

import java.util.List;

public class KvLine extends LinearLayout {
    private KvLineBinding binding;

    public KvLine(Context context) {
        super(context);
        init();
    }

    public KvLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KvLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = KvLineBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public KvLine bindLine(KvLineVo kvLineVo) {
        bindTextLine(kvLineVo);
        // TEXT repeats the text binding, and any type other than FILES keeps the text layout
        // already applied.
        if (kvLineVo.getType() == KvLineVo.Type.TEXT) {
            bindTextLine(kvLineVo);
        } else if(kvLineVo.getType() == KvLineVo.Type.FILES){
            bindFilesLine(kvLineVo);
        }
        return this;
    }

    private void bindFilesLine(KvLineVo kvLineVo) {
        binding.tvTitle.setText(kvLineVo.getKey());
        // Hiding the value and showing llFiles overrides the visibility set by the preceding
        // bindTextLine.
        binding.tvValue.setVisibility(GONE);
        binding.llFiles.setVisibility(VISIBLE);
        List<FileVo> files = kvLineVo.getFiles();
        if (!EbNewUtils.isEmpty(files)){
            // Old file rows are cleared only when the new list is non-empty, so binding an empty
            // list keeps whatever rows were there before.
            binding.llFiles.removeAllViews();
            for (FileVo file: files) {
                TextView tvFile = new TextView(getContext());
                tvFile.setText(file.getFileName());
                tvFile.setTextColor(Color.BLUE);
                tvFile.setTag(file);
                tvFile.setOnClickListener(v -> {
                    FileVo fileVo = (FileVo) v.getTag();
                    // The link is built from the file's name and md5 through UrlManager, not from
                    // a stored URL.
                    String downloadPath = UrlManager.INSTANCE.downloadPath(fileVo.getFileName(), fileVo.getMd5());
                    EbnewFileReaderActivity.launch(getContext(), downloadPath, fileVo.getFileName());
                });
                binding.llFiles.addView(tvFile);
            }
        }
    }

    private void bindTextLine(KvLineVo kvLineVo) {
        binding.tvValue.setVisibility(VISIBLE);
        binding.llFiles.setVisibility(GONE);
        binding.tvTitle.setText(kvLineVo.getKey());
        binding.tvValue.setText(kvLineVo.getValue());
    }
}
