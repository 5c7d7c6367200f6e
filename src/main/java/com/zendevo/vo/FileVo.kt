/*
 * Pairs a fixed mode with id, md5 and fileName, which start empty.
 */
package com.zendevo.vo

data class FileVo(val mode: String) {
    var id: String = ""
    var md5: String = ""
    var fileName: String = ""
}
