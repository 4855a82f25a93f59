package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumTriFlags

/**
 * Хлебная крошка группы
 */
@Keep
data class BreadCrumb(
    /**
     * UUID хлебной крошки
     */
    var uuid: UUID? = null,

    /**
     * originalId хлебной крошки
     */
    var originalId: Long? = null,

    /**
     * UUID родительской группы
     */
    var parent: UUID? = null,

    /**
     * originalId родительской группы
     */
    var parentId: Long? = null,

    var name: String? = null,
    var nomCode: String? = null,
    var sortOrder: Long? = null,
    var signs: EnumTriFlags<NomFlagsFlags>? = null,
    var isSelling: Boolean? = null
)
