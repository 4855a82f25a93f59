/*
 * Exposes the additional-nomenclatures screen to other features as a fragment.
 */
package ru.gardetra.sbis.additional_nomenclatures.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams

/**
 * Реализация [AdditionalNomenclaturesFeature].
 */
internal class AdditionalNomenclaturesFeatureImpl : AdditionalNomenclaturesFeature {

    /**
     * Each call builds a new fragment through AdditionalNomenclaturesFragment.newInstance with the
     * given params.
     */
    override fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment =
        AdditionalNomenclaturesFragment.newInstance(params)
}
