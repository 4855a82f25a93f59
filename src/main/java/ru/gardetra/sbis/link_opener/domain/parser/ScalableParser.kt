package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject

/**
 * Разбирает ссылку без сервиса декорирования: идентификатор документа - последний сегмент пути,
 * параметры - параметры запроса.
 */
internal class ScalableParser @Inject constructor() {

    /** Идентификатор документа из [uri]. */
    fun docUuid(uri: Uri): String = uri.lastPathSegment.orEmpty()

    /** Параметры запроса из [uri]. */
    fun parameters(uri: Uri): Map<String, String> =
        if (uri.isHierarchical) {
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        } else {
            emptyMap()
        }
}
