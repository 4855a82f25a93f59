package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информация кэше файла
 */
@Keep
@Parcelize
data class CacheInfo(
        /**
         * Путь к оригиналу
         */
        var pathOriginal: String? = null,
        /**
         * Путь к с предпросмотру
         */
        var pathView: String? = null,
        /**
         * Идентификатор правила формирования(редакции) бинарного представления файла
         */
        var redactionId: String? = null
) : Parcelable
