/*
 * Immutable holder pairing a code and message string with four boolean flags, compared and copied
 * by value as a data class.
 */
package com.zendevo.dto

data class CompetitionStatusDto(val code: String,
                                val message: String,
                                val apply: Boolean,
                                val isCore: Boolean,
                                val invite: Boolean,
                                val isChoose: Boolean) {
}
