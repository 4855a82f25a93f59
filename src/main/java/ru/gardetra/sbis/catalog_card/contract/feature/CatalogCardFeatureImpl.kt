/*
 * Exposes the nomenclature card to other modules through CatalogCardFeature. A caller creates the
 * card fragment with a request key, then registers a listener on a FragmentManager under that same
 * key. The listener receives NomenclatureCardEvent values decoded from the result bundle.
 */
package ru.gardetra.sbis.catalog_card.contract.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardFragment
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureBodyView
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams

/**
 * Реализация API фичи [CatalogCardFeature].
 */
internal class CatalogCardFeatureImpl : CatalogCardFeature {

    /**
     * The listener below matches results by requestKey, so callers must pass the same string to
     * both calls.
     */
    override fun createNomenclatureCardFragment(
        params: NomenclatureCardParams,
        requestKey: String
    ): Fragment = NomenclatureCardFragment.newInstance(requestKey, params)

    /**
     * Returns a new factory on every call.
     */
    override fun getNomenclatureBodyViewContract(): NomenclatureBodyViewContract.Factory =
        NomenclatureBodyView.Factory()

    override fun listenNomenclatureCardEvents(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onEvent: (NomenclatureCardEvent) -> Unit
    ) {
        // The listener is delivered results only while lifecycleOwner is at least STARTED and is
        // removed when it is destroyed. Registering again with the same key replaces the earlier
        // listener. Decoding of the bundle is left to NomenclatureCardFragment.extractResult.
        fragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner
        ) { _, bundle ->
            onEvent(NomenclatureCardFragment.extractResult(bundle))
        }
    }
}
