/*
 * Exposes the catalog to other modules by creating the catalog host and nomenclature card
 * fragments, returning providers held by the catalog component, and building a fragment-result
 * contract for picking catalog items. Nomenclature cards go through a card feature instance held
 * by this object. The item and navigation providers are looked up through
 * CatalogComponentProvider, which is keyed by a Context. The select contract passes its request
 * key to the fragment it creates, and also uses it to identify the result that extractResult reads
 * back.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog.presentation.host.CatalogHostFragment
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract

/**
 * Реализация [CatalogFeature].
 * @see CatalogFeature
 */
class CatalogFeatureImpl : CatalogFeature {
    /**
     * Created here directly, so it is a separate instance from the CatalogCardFeatureImpl that the
     * component's catalogCardFeature provider builds.
     */
    private val baseNomModule: CatalogCardFeature = CatalogCardFeatureImpl()

    override fun createCatalogHostFragment(params: CatalogFeature.CatalogParams): Fragment {
        return CatalogHostFragment.newInstance(params)
    }

    override fun createNomenclatureFragment(
        nomenclatureUUID: UUID,
        editModeActive: Boolean
    ): Fragment {
        // Wraps the UUID in a Show card parameter. editModeActive is passed through unchanged.
        return baseNomModule.createNomenclatureCardFragment(
            params = NomenclatureCardParams.Show(
                nomId = NomenclatureCardId.Uuid(nomenclatureUUID),
                editModeActive = editModeActive
            )
        )
    }

    override fun getCatalogItemProvider(context: Context): CatalogItemProvider {
        return CatalogComponentProvider.get(context).catalogItemProvider()
    }

    override fun getExternalNavigationEventsProvider(appContext: Context): CatalogExternalNavigationEventsProvider {
        return CatalogComponentProvider.get(appContext).externalNavigationEvents()
    }

    override fun createCatalogSelectHostContract(requestKey: String): DefaultFragmentContract<CatalogFeature.CatalogSelectHostFactory, CatalogFeature.CatalogSelectHostResult> {
        return object :
            DefaultFragmentContract<CatalogFeature.CatalogSelectHostFactory, CatalogFeature.CatalogSelectHostResult>() {
            override val requestKey: String = requestKey
            override fun extractResult(data: Bundle): CatalogFeature.CatalogSelectHostResult =
                CatalogHostFragment.extractResult(data)

            /**
             * This is a getter, so each read returns a new factory object, and that factory
             * captures requestKey from the enclosing call.
             */
            override val factory: CatalogFeature.CatalogSelectHostFactory get() {
                return object : CatalogFeature.CatalogSelectHostFactory {
                    /**
                     * selectFolders chooses the use case: true gives SelectFolder and false gives
                     * SelectNomenclature. editModeActive becomes isEditModeAvailable.
                     */
                    override fun create(
                        dataParams: CatalogFeature.CatalogListDataParams,
                        catalogListViewConfig: CatalogFeature.CatalogListViewConfig,
                        editModeActive: Boolean,
                        asSideWindow: Boolean
                    ) = CatalogHostFragment.newInstance(
                        params = CatalogFeature.CatalogParams(
                            isEditModeAvailable = editModeActive,
                            useCase = if (catalogListViewConfig.selectFolders) CatalogFeature.CatalogUseCase.SelectFolder else CatalogFeature.CatalogUseCase.SelectNomenclature,
                            catalogListViewConfig = catalogListViewConfig,
                            dataParams = dataParams
                        ),
                        asSideWindow = asSideWindow,
                        requestKey = requestKey
                    )
                }
            }
        }
    }
}
