/*
 * Two transaction states, each mapped to a fixed integer code: LOAN to 0 and BACK_TO to 1.
 */
package com.brivevik.support.library.dtos;

public enum TransactionStatus implements IEnum<TransactionStatus, Integer> {
    LOAN(0), BACK_TO(1);

    private final int value;

    TransactionStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
