/*
 * Connects the screen's list view, found under root by id, to the list view model that the
 * component injects into this object. The model is a nullable public field filled by field
 * injection, so it is null until the component has run inject on this view.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter
import ru.gardetra.sbis.crud3.ListComponentViewViewModel

/**
 * Представление экрана списка очередей: список из [root] показывает данные [queueListViewModel].
 */
internal class QueueListView(private val root: View) {

    @Inject
    @JvmField
    var queueListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>? = null

    /** Связать список с моделью; вызывается после внедрения [queueListViewModel]. */
    fun bind() {
        queueListViewModel?.let {
            // requireViewById throws IllegalArgumentException if root has no view with
            // queue_list_list_view. With a null model, no lookup happens at all.
            ViewCompat.requireViewById<ListComponentView>(root, R.id.queue_list_list_view).bindViewModel(it)
        }
    }
}
