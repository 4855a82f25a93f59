/*
 * Connects the screen's ListComponentView, found by id in root, to the injected list view model
 * for work places filtered by WorkPlaceListFilter.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Представление экрана рабочих мест: список из [root] показывает данные [workPlaceListViewModel].
 */
internal class WorkPlaceListView(private val root: View) {

    /**
     * Declared as a public, nullable field so that the members injector can assign it directly
     * after construction.
     */
    @Inject
    @JvmField
    var workPlaceListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace>? = null

    /** Связать список с моделью; вызывается после внедрения [workPlaceListViewModel]. */
    fun bind() {
        // If injection has not happened yet, the field is null and nothing is bound. Otherwise, a
        // missing list id makes requireViewById throw IllegalArgumentException.
        workPlaceListViewModel?.let {
            ViewCompat.requireViewById<ListComponentView>(root, R.id.work_place_list_list_view).bindViewModel(it)
        }
    }
}
