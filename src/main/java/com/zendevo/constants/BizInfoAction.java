/*
 * Actions offered on a business item, each giving a string key, an icon resource and a label
 * resource through IBizAction. Follow and collect each come as a pair: one constant offers the
 * action, and its CANCEL_ partner shows the already-done state.
 */
package com.zendevo.constants;

import com.zendevo.R;
import com.zendevo.dto.IBizAction;

public enum BizInfoAction implements IBizAction {
    /**
     * Every getKey returns exactly the constant's own name. A new constant should keep that match,
     * or its key and name() will differ.
     */
    FOLLOW {
        @Override
        public String getKey() {
            return "FOLLOW";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_follow_to;
        }

        @Override
        public int getNameRes() {
            return R.string.follow;
        }
    },

    /**
     * Uses the "followed" label and the _be icon, so the entry shows the current followed state
     * rather than the word cancel.
     */
    CANCEL_FOLLOW {
        @Override
        public String getKey() {
            return "CANCEL_FOLLOW";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_followed_be;
        }

        @Override
        public int getNameRes() {
            return R.string.followed;
        }
    },

    REPOST {
        @Override
        public String getKey() {
            return "REPOST";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_forward_to;
        }

        @Override
        public int getNameRes() {
            return R.string.repost;
        }
    },

    COLLECT {
        @Override
        public String getKey() {
            return "COLLECT";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_collect_to;
        }

        @Override
        public int getNameRes() {
            return R.string.collect;
        }
    },

    /**
     * Uses the "collected" label and the _be icon, mirroring CANCEL_FOLLOW.
     */
    CANCEL_COLLECT {
        @Override
        public String getKey() {
            return "CANCEL_COLLECT";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_collected_be;
        }

        @Override
        public int getNameRes() {
            return R.string.collected;
        }
    },
    /**
     * CARELESS has no cancel partner among these constants.
     */
    CARELESS {
        @Override
        public String getKey() {
            return "CARELESS";
        }

        @Override
        public int getIconRes() {
            return R.mipmap.ic_careless_to;
        }

        @Override
        public int getNameRes() {
            return R.string.careless;
        }
    };
}
