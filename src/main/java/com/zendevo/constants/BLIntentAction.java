/*
 * Navigation routes: each constant pairs a fragment's class name with an integer route code
 * through IIntentRoute.
 */
package com.zendevo.constants;

import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.function.main.DialogListFragment;

public enum BLIntentAction implements IIntentRoute {
    /**
     * DEFAULT names no fragment class and uses code 0, unlike the two real routes.
     */
    DEFAULT {
        @Override
        public String getRoutePage() {
            return "";
        }

        @Override
        public int getRouteCode() {
            return 0;
        }
    },
    /**
     * Route code 4032 opens ZendeVoFragment, and DIALOG_CENTER's 4005 opens DialogListFragment.
     */
    HOME_D_M_X_Y {
        @Override
        public String getRoutePage() {
            return ZendeVoFragment.class.getName();
        }

        @Override
        public int getRouteCode() {
            return 4032;
        }
    },
    DIALOG_CENTER {
        @Override
        public String getRoutePage() {
            return DialogListFragment.class.getName();
        }

        @Override
        public int getRouteCode() {
            return 4005;
        }
    }
}
