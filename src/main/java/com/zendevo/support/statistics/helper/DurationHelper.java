/*
 * Measures the wall-clock time from construction to onStop, writes the start time and elapsed
 * milliseconds into the given DTO, and reports the event through StatisticsSupport.oneShot.
 */
package com.zendevo.support.statistics.helper;

import android.text.TextUtils;

import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatDurationDto;

public class DurationHelper {

    String eventId;
    long start;
    long stop;
    long duration;

    public DurationHelper(String event) {
        this.eventId = event;
        start = System.currentTimeMillis();
    }

    public void onStop(StatDurationDto<?> statDurationDto) {
        stop = System.currentTimeMillis();
        duration = stop - start;
        if(statDurationDto != null){
            statDurationDto.setTimeIn(start);
            statDurationDto.setDuration(duration);
        }
        // A stop within the same millisecond gives a duration of 0 and sends nothing. A null DTO
        // is still passed to oneShot.
        if (!TextUtils.isEmpty(eventId) && !"thanks_no".equals(eventId) && duration > 0) {
            StatisticsSupport.oneShot(eventId, statDurationDto);
        }
    }

}
