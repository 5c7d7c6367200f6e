/*
 * Callbacks for adding or removing one keyword string at a time.
 */
package com.zendevo.presenter;

public interface IKeywordSelectable {
    void addKeyword(String  keyword);
    void removeKeyword(String keyword);
}
