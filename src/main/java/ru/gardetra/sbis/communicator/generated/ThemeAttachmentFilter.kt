package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр списка вложений в теме
 */
@Keep
data class ThemeAttachmentFilter (

    /** Идентификатор темы, откуда берутся вложения */

    var themeId: UUID,

    /** Идентификатор папки */

    var folderId: UUID? = null,

    /** Строка поиска */

    var searchQuery: String = "",

    /** Количество вложений для отображения в одной строке */

    var rowItemCount: Int = 0,

    /** Включать ли якорь в выдачу */

    var includeAnchor: Boolean = false,

    var filters: ArrayList<ThemeAttachmentsFileFilter> = arrayListOf()

)
