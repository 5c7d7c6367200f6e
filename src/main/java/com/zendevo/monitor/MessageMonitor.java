/*
 * Screen that lists the messages cached by MessageManager, one per line, in a single text view;
 * launch opens it from a Context.
 */
package com.zendevo.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zendevo.R;
import com.zendevo.manager.MessageManager;
import com.zendevo.util.EbNewUtils;

import java.util.List;

public class MessageMonitor extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_monitor);
        TextView viewById = findViewById(R.id.board);
        List<String> cacheList = MessageManager.getInstance().getCacheList();
        StringBuilder sb = new StringBuilder();
        // When the cache is empty, the board shows an empty string.
        if(!EbNewUtils.isEmpty(cacheList)) {
            for (String s : cacheList) {
                // Every entry, including the last, is followed by a newline.
                sb.append(s).append("\n");
            }
        }
        viewById.setText(sb.toString());
    }

    public static void launch(Context context){
        context.startActivity(new Intent(context,MessageMonitor.class));
    }
}
