/*
 * Resolves a class name to an alias from a map filled by subclasses, returning the name itself
 * when there is no non-empty alias.
 */
package com.zendevo.support.statistics.helper;

import android.text.TextUtils;

import java.util.HashMap;

public class PageAlias {

    protected final HashMap<String, String> alias = new HashMap<>();

    public String checkAlias(String className) {
        String as = alias.get(className);
        if (!TextUtils.isEmpty(as)) {
            return as;
        } else {
            return className;
        }
    }

}
