package ru.gardetra.sbis.catalog_screens.presentation.folder.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService

/**
 * Factory for creating a [CatalogFolderStore].
 *
 * @param storeFactory factory for MVI stores (MVIKotlin library).
 * @param catalogDataService catalog screen data service.
 * @param dispatcherProvider dispatcher.
 */
internal class CatalogFolderStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val catalogDataService: CatalogDataService,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Creates a [CatalogFolderStore].
     *
     * @return created store.
     */
    fun create(parentId: UUID?): CatalogFolderStore =
        object : CatalogFolderStore, Store<CatalogFolderStore.Intent, CatalogFolderStore.State, CatalogFolderStore.Label> by storeFactory.create(
            name = CATALOG_FOLDER_STORE_NAME,
            initialState = CatalogFolderStore.State(parentId = parentId),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { CatalogFolderExecutor(catalogDataService, dispatcherProvider) },
            reducer = CatalogFolderReducer()
        ) { }

    /**
     * Every store this factory builds is created under this one name, whatever parentId it
     * receives, so stores for different parent folders cannot be told apart by name. Its value is
     * used only as the name argument to storeFactory.create.
     */
    private companion object {
        /** Store name. */
        private const val CATALOG_FOLDER_STORE_NAME = "CATALOG_FOLDER_STORE_NAME"
    }
}
