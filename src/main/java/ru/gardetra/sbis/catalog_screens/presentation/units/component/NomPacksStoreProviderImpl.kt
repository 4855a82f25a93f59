/*
 * Builds the packs store for a fragment, using the catalog singleton component's store factory and
 * passing the lambda argument in as the state keeper.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.component

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * The class has no properties, so its parcel carries no data.
 */
@Parcelize
internal class NomPacksStoreProviderImpl : NomPacksStoreProvider {
    override fun provideStore(storeOwner: Fragment): NomPacksMviStore {
        return storeOwner.provideStore(NomPacksMviStore::class) {
            // requireContext throws if the fragment is not attached to a context yet.
            val factory = CatalogScreenSingletonComponent.get(storeOwner.requireContext()).storeFactory()
            NomPacksMviStore.create(
                storeFactory = factory,
                stateKeeper = it
            )
        }
    }
}
