/*
 * Holds a content type, record text and think text, each of which may be null.
 */
package com.tallerio.vo

data class Record(
    val contentType: String?,
    val recordText: String?,
    val thinkText: String?
)
