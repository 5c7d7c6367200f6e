/*
 * Two share outcomes with int codes, read through getValue: success is 1 and cancel is 2.
 */
package com.gardemex.brivevik.wxapi;

public enum ShareResult {
    CTShareResultSuccess(1),
    CTShareResultCancel(2);

    private int value;
    ShareResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
