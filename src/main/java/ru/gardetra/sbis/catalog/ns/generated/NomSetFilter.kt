package ru.gardetra.sbis.catalog.ns.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр для комплектов номенклатуры
 */
@Keep
data class NomSetFilter (
    var base: BaseFilter = BaseFilter()
)
