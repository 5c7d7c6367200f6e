/*
 * Serializable record of when something started, how long it lasted, and an optional value of any
 * type.
 */
package com.zendevo.support.statistics.dto;

import java.io.Serializable;

public class StatDurationDto<T> implements Serializable {
    long timeIn;
    long duration;
    /**
     * Stays null with either constructor until setValue is called.
     */
    T value;

    /**
     * Leaves timeIn and duration at 0.
     */
    public StatDurationDto() {
    }

    public StatDurationDto(long timeIn, long duration) {
        this.timeIn = timeIn;
        this.duration = duration;
    }

    public long getTimeIn() {
        return timeIn;
    }

    public void setTimeIn(long timeIn) {
        this.timeIn = timeIn;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
