/*
 * Enumerates the pricelist path model's search fields; its single constant TITLE stands for the
 * pricelist name.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import androidx.annotation.Keep

@Keep
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
public enum class PathModelOfIdOfAvailablePricelistViewModelMapOfStringStringSearchFields {
    /**
     * @brief Наименование прайс-листа
     */
    TITLE;
}
