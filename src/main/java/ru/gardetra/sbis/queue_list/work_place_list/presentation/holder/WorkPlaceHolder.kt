/*
 * Shows one work place as a padded, full-width text row. On tap, it launches a coroutine in the
 * given lifecycle scope that passes the bound work place to emitQueueClick.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Ячейка рабочего места: название; нажатие уходит в [queueClicks].
 */
class WorkPlaceHolder(
    parent: ViewGroup,
    val queueClicks: MutableSharedFlow<QueueWorkPlace>,
    private val scope: LifecycleCoroutineScope
) : AbstractViewHolder<QueueWorkPlace>(
    SbisTextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * Converts 16 dp to pixels by screen density and truncates the result. For example,
         * density 2.625 gives 42 px on every side.
         */
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
) {

    override fun bind(dataModel: QueueWorkPlace) {
        super.bind(dataModel)
        (itemView as SbisTextView).text = dataModel.workPlaceName
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener { scope.launch { emitQueueClick(dataModel) } }
    }

    private companion object {
        const val PADDING_DP = 16
    }
}
