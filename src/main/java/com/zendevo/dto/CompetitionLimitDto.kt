/*
 * Immutable holder of five boolean flags, compared and copied by value as a data class.
 */
package com.zendevo.dto

data class CompetitionLimitDto(val isCore: Boolean,
                               val isAuthen: Boolean,
                               val isBlack: Boolean,
                               val isStart: Boolean,
                               val isEnd: Boolean) {
}
