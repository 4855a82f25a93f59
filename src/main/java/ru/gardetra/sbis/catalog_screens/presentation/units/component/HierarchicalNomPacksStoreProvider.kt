/*
 * Delegates to another provider but hands it the parent fragment, so a nested fragment reaches the
 * store its parent owns.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.component

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

@Parcelize
internal class HierarchicalNomPacksStoreProvider(
    val provider: NomPacksStoreProvider
) : NomPacksStoreProvider {
    override fun provideStore(storeOwner: Fragment): NomPacksMviStore {
        return provider.provideStore(storeOwner.requireParentFragment())
    }
}
