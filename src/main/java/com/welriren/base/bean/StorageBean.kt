package com.welriren.base.bean

/**
 * Readable sizes for the system info screen, filled by SdUtils and MemoryUtils.
 */
data class StorageBean(
    var totalStore: String = "",
    var freeStore: String = "",
    var romSize: String = "",
    var freeMemory: String = ""
)
