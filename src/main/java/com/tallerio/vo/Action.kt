/*
 * Pairs a jump content string with its type, and either one may be null.
 */
package com.tallerio.vo

data class Action (
    val jumpContentContent: String?,
    val jumpContentType: String?
)
