/*
 * Groups dialog suffix content and type with Action entries and knowlInfoId, and every field may
 * be null.
 */
package com.tallerio.vo

data class DialogSuffixVo(
    val dialogSuffixContent: String?,
    val dialogSuffixType: String?,
    val highlightJumpList: List<Action>?,
    val knowlInfoId: String?
)
