/*
 * Contract for a tab: a label looked up through a Context, a numeric code and an icon resource.
 */
package com.zendevo.constants;

import android.content.Context;

public interface ITabCategory {
    String getCategoryDesc(Context context);

    int getCode();

    int getIcon();
}
