package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Фрагмент списка коллекции: показывает данные своей ViewModel списка ([getViewModel]), в которую
 * [HierarchyListFragment] передаёт коллекцию. Разметку можно обернуть в addToSwipeBackLayout.
 */
abstract class ListComponentFragment<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, FILTER, PATH_MODEL, IDENTIFIER> : BaseFragment() {

    /** ViewModel списка фрагмента. */
    abstract fun getViewModel(): ListComponentViewViewModel<out ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>

    /**
     * Список на переднем плане ([isForegroundFragment]): true, пока фрагмент показан (onResume),
     * false после onPause.
     */
    open fun setPriority(isForegroundFragment: Boolean) = Unit

    override fun onResume() {
        super.onResume()
        setPriority(true)
    }

    override fun onPause() {
        setPriority(false)
        super.onPause()
    }
}
