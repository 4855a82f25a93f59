/*
 * Shows the nomenclature type list and turns user actions on it into results. onCreateView builds
 * a TypeListView, gives it the lazily created list view model and registers the fragment as its
 * action handler. getViewModel hands that same instance to the ListComponentFragment base class,
 * so the view and the base class work on one model. Each action callback wraps its input in a
 * NomenclatureTypeListResult and passes it to emitResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.catalog_screens.presentation.type.NomenclatureTypeListResult
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.crud.createListComponentVM
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.view.TypeListActions
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.view.TypeListView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент списка типов номенклатуры.
 */
internal class TypeListFragment : ListComponentFragment<TypeViewModel, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(), TypeListActions {

    /**
     * Компонент списка типов номенклатуры.
     */
    private val nomenclatureTypeListComponent by lazy { createListComponentVM() }

    /** @SelfDocumented */
    override fun onItemClicked(id: UUID) {
        // The clicked type's UUID is forwarded unchanged, and the fragment itself does not
        // navigate.
        emitResult(NomenclatureTypeListResult.ClickNomenclature(id))
    }

    /** @SelfDocumented */
    override fun openFolder(isFolder: Boolean) {
        // The flag is passed through as received, so the result carries whether the opened row is
        // a folder.
        emitResult(NomenclatureTypeListResult.OpenFolder(isFolder))
    }

    /** @SelfDocumented */
    override fun closeButtonClicked() {
        emitResult(NomenclatureTypeListResult.ClickClose)
    }

    /** @SelfDocumented */
    override fun backButtonClicked() {
        emitResult(NomenclatureTypeListResult.ClickBack)
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TypeListView(requireContext()).apply {
            // The first access to the lazy property, here or in getViewModel, creates the view
            // model, and later accesses return that same instance.
            setData(nomenclatureTypeListComponent)
            // this@TypeListFragment names the fragment, not the view that apply makes the
            // receiver.
            setActions(this@TypeListFragment)
        }
    }

    /** @SelfDocumented */
    override fun getViewModel(): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, TypeFilter, TypeViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
        nomenclatureTypeListComponent

    /**
     * newInstance stores the request key in the fragment arguments. extractResult expects data to
     * hold a NomenclatureTypeListResult under RESULT_KEY, and if the lookup returns null, the !!
     * operator throws NullPointerException.
     */
    internal companion object {

        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEY = "RESULT_KEY"

        /**
         * Создать фрагмент с указанным ключом запроса.
         */
        fun newInstance(requestKey: String): TypeListFragment = TypeListFragment().apply {
            arguments = Bundle().apply {
                putString(REQUEST_KEY, requestKey)
            }
        }

        /**
         * Получить результат, полученный из списка номенклатур.
         */
        fun extractResult(data: Bundle): NomenclatureTypeListResult =
            data.getParcelableUniversally(RESULT_KEY, NomenclatureTypeListResult::class.java)!!
    }

}
