/*
 * Tab categories implementing ITabCategory. Each constant gives a localized label through the
 * passed Context, a numeric code and an icon resource.
 */
package com.zendevo.constants;

import android.content.Context;

import com.zendevo.R;

public enum Tabs implements ITabCategory {
    FOLLOW {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.follow);
        }

        @Override
        public int getCode() {
            // Codes 1 to 6 match Constants.Tabs. FOLLOW reuses the same follow label as
            // BizInfoAction.FOLLOW.
            return 1;
        }

        @Override
        public int getIcon() {
            // Every tab except FILTER returns 0 here.
            return 0;
        }
    },
    SUBSCRIBE {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.subscribe);
        }

        @Override
        public int getCode() {
            return 2;
        }

        @Override
        public int getIcon() {
            return 0;
        }
    },
    RECOMMEND {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.recommend);
        }

        @Override
        public int getCode() {
            return 3;
        }

        @Override
        public int getIcon() {
            return 0;
        }
    },
    SINGLE_BIZ {
        @Override
        public String getCategoryDesc(Context context) {
            // The str_ labels cover the single-business, more-business and filter tabs.
            return context.getString(R.string.str_single_biz);
        }

        @Override
        public int getCode() {
            return 4;
        }

        @Override
        public int getIcon() {
            return 0;
        }
    },
    MORE_BIZ {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.str_more_biz);
        }

        @Override
        public int getCode() {
            return 5;
        }

        @Override
        public int getIcon() {
            return 0;
        }
    },
    FILTER {
        @Override
        public String getCategoryDesc(Context context) {
            return context.getString(R.string.str_filter);
        }

        @Override
        public int getCode() {
            return 6;
        }

        @Override
        public int getIcon() {
            // FILTER is the only tab with a real icon resource, the gray filter image.
            return R.mipmap.icon_fil_gray;
        }
    };
}
