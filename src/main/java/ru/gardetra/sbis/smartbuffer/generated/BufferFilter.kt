package ru.gardetra.sbis.smartbuffer.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Фильтр для поиска записей
 */
@Keep
@Parcelize
data class BufferFilter(

    /**
     * Флаг "Недавних вложений"
     */
    var recentlyAdded: Boolean = false,

    /**
     * Флаг папки
     */
    var isFolder: Boolean? = null,

    /**
     * Флаг загрузки
     */
    var isUploading: Boolean? = null

): Parcelable
