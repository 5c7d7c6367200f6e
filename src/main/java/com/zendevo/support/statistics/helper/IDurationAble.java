/*
 * Contract for objects that supply an event id and a duration statistics DTO.
 */
package com.zendevo.support.statistics.helper;

import com.zendevo.support.statistics.dto.StatDurationDto;

public interface IDurationAble {
    String provideEvent();
    StatDurationDto<?> provideStatisticsData();
}
