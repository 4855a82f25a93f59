package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm

/**
 * Mapper that returns null for any code.
 */
internal object NomenclatureBodyViewStateNullMapper : (String) -> BarCodeTypeVm? {
    /**
     * Always yields null, whatever the code, an empty string included.
     */
    override fun invoke(code: String): BarCodeTypeVm? {
        return null
    }
}
