package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Поддерживаемый тип документа активностей клиента.
 * @property type               тип документа
 * @property title              название типа документа
 */
@Keep
data class DocTypeModel(
    var type: String = "",
    var title: String = ""
)
