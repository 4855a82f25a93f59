/*
 * Describes a custom display field by id and name. Column type and order are optional and stay
 * null when not set.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class CustomDisplayFieldModel(
        var columnType: ru.gardetra.sbis.catalog.multitenancy.generated.CustomFieldColumnType? = null,
        var id: String = "",
        var name: String = "",
        var order: Long? = null
)
