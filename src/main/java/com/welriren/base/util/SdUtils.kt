package com.welriren.base.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.welriren.base.bean.StorageBean

object SdUtils {
    /**
     * Fills the total and free size of the data partition, where apps and their files live.
     */
    fun getStoreInfo(context: Context, bean: StorageBean) {
        val stat = StatFs(Environment.getDataDirectory().path)
        bean.totalStore = Formatter.formatFileSize(context, stat.totalBytes)
        bean.freeStore = Formatter.formatFileSize(context, stat.availableBytes)
    }
}
