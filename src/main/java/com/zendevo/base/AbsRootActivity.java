/*
 * Base for top-level activities that adds press-back-twice-to-exit and the same two-slot
 * rapid-click check as the fragment base.
 */
package com.zendevo.base;

import android.widget.Toast;

public abstract class AbsRootActivity extends AbsBaseActivity {

    private long backTime = 0;

    /**
     * 支持一组数据的双击事件
     * 支持2个事件
     */
    protected long[] clickTs = new long[2];

    protected int clickTimes = 0;

    @Override public void onBackPressed() {
        final long time = System.currentTimeMillis();
        // A press more than 2000 ms after the last shown toast warns and records the time. Presses
        // at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms warn again.
        if (time - backTime > 2000) {
            Toast.makeText(this, "再按一次，退出隆道", Toast.LENGTH_SHORT).show();
            backTime = time;
        } else {
            // Hook runs before the default back handling closes the activity.
            customizeOnBackPressed();
            super.onBackPressed();
        }
    }

    public void customizeOnBackPressed() {

    }

    protected boolean handleDoubleClickIfNeed(Object obj) {
        clickTs[clickTimes % clickTs.length] = System.currentTimeMillis();
        this.clickTimes++;
        if (Math.abs(clickTs[1] - clickTs[0])
            < 500) { //如果间隔太快，则直接不考虑第二次点击
            //处理双击事件的冲突
            return handleDoubleClick(obj);
        }
        return false;
    }

    /**
     * 对连击判断处理
     */
    protected boolean handleDoubleClick(Object obj) {
        return false;
    }
}
