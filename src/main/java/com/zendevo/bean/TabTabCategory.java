/*
 * Enumerates three tab categories, each overriding getCategoryDesc to look up its own localized
 * label from a string resource through the given Context, and getCode to return a fixed integer
 * code, while all three share one getIcon.
 */
package com.zendevo.bean;

import android.content.Context;

import com.zendevo.R;
import com.zendevo.constants.ITabCategory;

@Deprecated
public enum TabTabCategory implements ITabCategory {
    BID {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.bid_announcement);
        }

        @Override
        public int getCode() {
            return 1;
        }
    }, PURCHASE {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.procurement_announcement);
        }

        @Override
        public int getCode() {
            return 2;
        }
    }, OPPORTUNITY {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.biz_recommend);
        }

        @Override
        public int getCode() {
            return 10000;
        }
    };

    /**
     * No constant overrides this, so every category reports icon 0.
     */
    @Override
    public int getIcon() {
        return 0;
    }
}
