/*
 * Extends the two-container view with folder navigation through the shared collection storage.
 * move opens the collection for a path model in the front list. goBack loads the parent folder's
 * collection into the back list, commits it in the storage, then swaps containers so that list
 * comes forward. When the storage throws, the error is passed to throwIfDebug as an
 * IllegalStateException and no collection is set.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.view

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.throwIfDebug
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Вью элемент для навигации по иерархическим коллекциям
 */
@SuppressLint("ViewConstructor")
class HierarchyCollectionView<SOURCE_ITEM : IdentifierProtocol<ID>,
        FILTER,
        ID,
        PATH_MODEL : PathModel<ID, HashMap<String, String>>,
        ANCHOR>(
    context: Context, collection: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>
) : FlatCollectionView<SOURCE_ITEM, FILTER, ID, PATH_MODEL, ANCHOR>(context, collection) {

    init {
        throw NotImplementedError("WIP: Не использовать, компонент в разработке.")
    }

    private fun createPrev(folder: ID?): HierarchyCollection<SOURCE_ITEM, ID>? {
        return try {
            collectionStorage.createPrev(folder)
        } catch (e: Exception) {
            throwIfDebug(IllegalStateException("Невозможно перейти в папку c id [$folder]"))
            null
        }
    }

    private fun getParentPathModel(list: List<PathModel<ID, *>>): PathModel<ID, *>? {
        // Picks the second-to-last entry: for a path of three models this is index 1; for one
        // model or none the index is negative and the result is null.
        val nextIndex = list.lastIndex - 1
        return list.getOrNull(nextIndex)
    }

    @Throws(SbisException::class)
    private fun goNext(view: ID, folder: ID) {
        openFolder(collectionStorage.next(view, folder))
    }

    fun goBack() {
        val listView = getOrCreateListView(getBackAndFrontContainers().first)
        val model = componentViewViewModel(listView)
        // A missing path or a missing parent gives a null id, which is still passed to createPrev.
        val collection = createPrev(model.onPath.value?.let { getParentPathModel(it) }?.ident)
        if (collection != null) {
            // commitPrev runs only after the back list has received the new collection.
            model.setCollection(collection)
            collectionStorage.commitPrev()
        }
        // The containers are swapped whether or not a previous collection was obtained.
        rearrangeContainers()
    }

    fun move(pathModel: PATH_MODEL) {
        try {
            val collection = collectionStorage.move(pathModel)
            openFolder(collection)
        } catch (e: Exception) {
            throwIfDebug(IllegalStateException("Невозможно перейти в папку по пути [$pathModel]"))
        }
    }

    override fun subscribeToVm(vm: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>) {
        super.subscribeToVm(vm)
    }
}
