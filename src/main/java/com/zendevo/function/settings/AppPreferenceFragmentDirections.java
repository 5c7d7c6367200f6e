/*
 * Builds navigation actions for the app preference screen; each static method wraps one action id
 * in an ActionOnlyNavDirections that carries no arguments.
 */
package com.zendevo.function.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zendevo.R;

public class AppPreferenceFragmentDirections {
  private AppPreferenceFragmentDirections() {
  }

  public static NavDirections goUserAccountSetting() {
    return new ActionOnlyNavDirections(R.id.go_user_account_setting);
  }

  public static NavDirections goUnregister() {
    return new ActionOnlyNavDirections(R.id.go_unregister);
  }
}
