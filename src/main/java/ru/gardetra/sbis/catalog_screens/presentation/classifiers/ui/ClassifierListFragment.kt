/*
 * Shows the classifier list screen and reports each user action as a fragment result. The list
 * component is built once, handed to the base list fragment through getViewModel and passed to
 * ClassifierListView as its data. The view calls back through ClassifierListActions. Each callback
 * wraps its input in a ClassifierListFragmentResult and passes it to emitResult. newInstance
 * stores the caller's request key in the arguments, and extractResult reads a result back from a
 * Bundle under "RESULT_KEY".
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ClassifierListFragmentResult
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud.createListComponentVM
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.ClassifierListActions
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.ClassifierListView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент классификаторов.
 */
internal class ClassifierListFragment: ListComponentFragment<MuViewModel, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(),
    ClassifierListActions {

    /**
     * Built on first access and then reused, so getViewModel and the view both work with the same
     * instance.
     */
    private val categoryListComponent by lazy { createListComponentVM() }

    override fun getViewModel(): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MuFilter, MuViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
        categoryListComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached. The view receives the shared
        // component as its data and this fragment as the handler of its actions.
        return ClassifierListView(requireContext()).apply {
            setData(categoryListComponent)
            setActions(this@ClassifierListFragment)
        }
    }

    /**
     * A tapped classifier is passed on unchanged inside ChangeClassifier.
     */
    override fun onItemClicked(classifier: Classifier) {
        emitResult(ClassifierListFragmentResult.ChangeClassifier(classifier))
    }

    override fun backButtonClicked() {
        emitResult(ClassifierListFragmentResult.ClickBack)
    }

    override fun closeButtonClicked() {
        emitResult(ClassifierListFragmentResult.ClickClose)
    }

    /**
     * The view's folder flag is forwarded as given, without any check here.
     */
    override fun openFolder(isFolder: Boolean) {
        emitResult(ClassifierListFragmentResult.OpenFolder(isFolder))
    }

    companion object {
        /**
         * Создаёт фрагмент с ключом запроса [requestKey] в аргументах.
         */
        fun newInstance(requestKey: String): ClassifierListFragment {
            return ClassifierListFragment().apply {
                // The key is stored under "REQUEST_KEY". A fragment created without this factory
                // has no such argument.
                arguments = Bundle().apply { putString("REQUEST_KEY", requestKey) }
            }
        }

        /**
         * Извлекает результат фрагмента из [data].
         */
        fun extractResult(data: Bundle): ClassifierListFragmentResult {
            // The !! makes a null lookup throw NullPointerException instead of returning null.
            return data.getParcelableUniversally("RESULT_KEY", ClassifierListFragmentResult::class.java)!!
        }
    }
}
