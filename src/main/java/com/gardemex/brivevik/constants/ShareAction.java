/*
 * The four share targets offered to the user, each constant overriding the IActionUI methods with
 * its own key, drawable and string resource; each key equals the constant's name.
 */
package com.gardemex.brivevik.constants;

import com.gardemex.tmodule.R;

/**
 * ShareManager checks only for WX, WX_FRIENDS and QQ and sends any other value to its clipboard
 * branch, so a constant added here is treated as a link copy. ShareDialog adds the constants one
 * by one by name, so a new one does not appear there without a change too.
 */
public enum ShareAction implements IActionUI {
    WX {
        @Override
        public String getKey() {
            return "WX";
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_wx;
        }

        @Override
        public int getNameRes() {
            return R.string.tm_wechat;
        }
    },
    WX_FRIENDS {
        @Override
        public String getKey() {
            return "WX_FRIENDS";
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_friend;
        }

        @Override
        public int getNameRes() {
            return R.string.tm_friends;
        }
    },
    QQ {
        @Override
        public String getKey() {
            return "QQ";
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_qq;
        }

        @Override
        public int getNameRes() {
            return R.string.tm_qq;
        }
    },
    LINK {
        @Override
        public String getKey() {
            return "LINK";
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_link;
        }

        @Override
        public int getNameRes() {
            return R.string.tm_link;
        }
    }
}
