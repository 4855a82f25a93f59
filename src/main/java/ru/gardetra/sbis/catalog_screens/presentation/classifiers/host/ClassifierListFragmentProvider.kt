/*
 * Configures the generic hierarchy list for nomenclature classifiers by supplying its storage
 * provider, its starting settings and the list fragment itself. The list fragment comes from the
 * wrapped ClassifierListFactory, so the same provider can use any factory implementation.
 * @Parcelize works here because the factory interface extends Parcelable, which lets the provider
 * be carried through fragment arguments.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.host

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.mu.crud.generated.MuCollectionStorageProvider
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ClassifierListFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Провайдер для списков
 *
 * @property listFactory фабрика
 */
@Parcelize
class ClassifierListFragmentProvider(
    private val listFactory: ClassifierListFragmentContract.ClassifierListFactory
) : ListComponentProvider<MuViewModel, ParcelableTuple1<UUID>, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, PkAnchor>,
    Parcelable {
    /**
     * Returns the shared MuCollectionStorageProvider from instance() rather than constructing a
     * new one.
     */
    override fun createStorageProvider(): MuCollectionStorageProvider {
        return MuCollectionStorageProvider.instance()
    }

    /**
     * Starts with an empty MuFilter and the FORWARD direction, passes null for the other two
     * nullable positions, and passes 75L as the last argument.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, PkAnchor, MuFilter> {
        return InitialSettings(
            null,
            MuFilter(),
            null,
            DirectionType.FORWARD,
            75L
        )
    }

    /**
     * The bundle is ignored, and every call asks the factory for a new list fragment.
     */
    override fun create(bundle: Bundle?): ListComponentFragment<MuViewModel, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return listFactory.create()
    }
}
