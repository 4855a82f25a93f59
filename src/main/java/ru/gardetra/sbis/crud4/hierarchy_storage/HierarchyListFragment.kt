/*
 * Connects a collection storage to a child list fragment, both built from the parcelable provider
 * held in the arguments. On every view creation it reuses the child fragment or creates it,
 * creates the storage once per fragment instance, and passes the storage's collection to the
 * child's view model. After that, filter changes and folder-open requests from the view model are
 * turned into new collections from the storage and sent back through setCollection. The storage
 * lives until onDestroy, so it outlasts view recreation while the fragment itself is kept.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.PaginationUnit
import timber.log.Timber

/**
 * Фрагмент иерархического списка: строит по провайдеру [ListComponentProvider] хранилище коллекции и
 * фрагмент списка, передаёт фрагменту коллекцию хранилища и меняет её при смене фильтра.
 * Навигация назад по папкам - [goBackFolder].
 */
class HierarchyListFragment<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    private val provider: ListComponentProvider<SOURCE_ITEM, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR> by lazy {
        // Arguments must come from newInstance. The !! fails when the provider is missing, and the
        // cast restores the type arguments that parceling loses.
        requireArguments().getParcelableUniversally(ARG_PROVIDER, ListComponentProvider::class.java)!!
            as ListComponentProvider<SOURCE_ITEM, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR>
    }

    /**
     * Survives onDestroyView, so a recreated view keeps working with the same storage and its
     * opened folder.
     */
    private var storage: CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.crud4_list_container_id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val listFragment = childFragmentManager.findFragmentById(R.id.crud4_list_container_id)
            as? ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, IDENTIFIER>
            ?: provider.create(requireArguments().getBundle(ARG_BUNDLE)).also {
                // commitNow adds the child right away, so later lookups by the container id, such
                // as in goBackFolder, find it.
                childFragmentManager.beginTransaction().replace(R.id.crud4_list_container_id, it).commitNow()
            }
        val viewModel = listFragment.getViewModel()
        val collectionStorage = storage ?: createStorage().also { storage = it }
        val settings = provider.createSettings()
        // Settings from the provider, when present, select getWithSettings. Without them the
        // storage's default collection is used.
        viewModel.setCollection(if (settings != null) collectionStorage.getWithSettings(settings) else collectionStorage.get())
        viewModel.onChangeFilter.observe(viewLifecycleOwner) { filter ->
            if (filter != null) viewModel.setCollection(collectionStorage.changeFilter(filter))
        }
        viewModel.onOpenFolder.observe(viewLifecycleOwner) { (folder, folderView) ->
            // С элементом-представлением папка открывается вглубь, без него - это подъём к папке-предку.
            runCatching {
                // A failing next or prev is only logged, and the currently shown collection stays
                // in place.
                if (folderView != null) collectionStorage.next(folderView, folder) else collectionStorage.prev(folder)
            }
                .onSuccess(viewModel::setCollection)
                .onFailure { Timber.w(it, "Folder %s is not opened", folder) }
        }
    }

    override fun onDestroy() {
        // Storage is freed here rather than with the view, matching its fragment-long lifetime.
        storage?.dispose()
        storage = null
        super.onDestroy()
    }

    /**
     * Подняться в родительскую папку открытой. Возвращает false, если открыт корень.
     */
    fun goBackFolder(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val listFragment = childFragmentManager.findFragmentById(R.id.crud4_list_container_id)
            // Without a list fragment nothing can be navigated, so the call reports that it did
            // not handle back.
            as? ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, IDENTIFIER> ?: return false
        val viewModel = listFragment.getViewModel()
        // An empty or not-yet-published path means the root is open.
        if (viewModel.onPath.value.isNullOrEmpty()) return false
        viewModel.goBackFolder()
        return true
    }

    private fun createStorage(): CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER> {
        val data = provider.createInitialData()
        // The first page covers one folder from the initial settings. A null identifier stands for
        // the root and a null anchor means starting from the beginning.
        return provider.createStorageProvider().get(
            filter = data.filter,
            navigation = HierarchyPagination(
                arrayListOf(
                    PaginationUnit(
                        ident = data.identifier,
                        pagination = Pagination(anchor = data.anchor, direction = data.direction, pageSize = data.pageSize)
                    )
                )
            )
        )
    }

    companion object {
        private const val ARG_PROVIDER = "HIERARCHY_LIST_PROVIDER"
        private const val ARG_BUNDLE = "HIERARCHY_LIST_BUNDLE"

        /** Фрагмент списка провайдера [provider]; [bundle] передаётся в [ListComponentProvider.create]. */
        @JvmStatic
        fun <SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR> newInstance(
            provider: ListComponentProvider<SOURCE_ITEM, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR>,
            bundle: Bundle?
        ): HierarchyListFragment<SOURCE_ITEM, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR> =
            HierarchyListFragment<SOURCE_ITEM, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR>().apply {
                arguments = Bundle().apply {
                    // The provider must be Parcelable to be stored here. A null bundle is stored
                    // as is and later passed to provider.create.
                    putParcelable(ARG_PROVIDER, provider)
                    putBundle(ARG_BUNDLE, bundle)
                }
            }
    }
}
