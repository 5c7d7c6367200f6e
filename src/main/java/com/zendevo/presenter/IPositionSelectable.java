/*
 * Click callback carrying a group, a position, and a parent flag.
 */
package com.zendevo.presenter;

public interface IPositionSelectable {
    void click(int group, int position, boolean parent);
}
