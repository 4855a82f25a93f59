package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Базовый адаптер списка сообщений переписки. Сообщения идут от новых к старым (список показывается
 * снизу вверх), за самым старым - элемент прогресса, пока грузятся более старые сообщения.
 *
 * @property dateUpdater обновление дат в шапках списка.
 */
abstract class BaseConversationAdapter<MESSAGE : BaseConversationMessage>(
    protected val dateUpdater: ListDateViewUpdater
) : RecyclerView.Adapter<AbstractViewHolder<MESSAGE>>() {

    /** Сообщения списка, от новых к старым. */
    var messages: List<MESSAGE> = emptyList()
        private set

    private var showOlderProgress = false

    /** Сравнение старого и нового списка данных сообщений для анимированного обновления. */
    protected abstract fun getMessagesDiffCallback(
        oldMessageViewData: List<MessageViewData>,
        newMessageViewData: List<MessageViewData>
    ): DiffUtil.Callback

    /** Холдер элемента прогресса загрузки старых сообщений. */
    protected abstract fun createProgressViewHolder(parent: ViewGroup): AbstractViewHolder<MESSAGE>

    /** Показать сообщения [newMessages] (от новых к старым). */
    fun setMessages(newMessages: List<MESSAGE>) {
        val diff = DiffUtil.calculateDiff(
            getMessagesDiffCallback(messages.map { it.viewData }, newMessages.map { it.viewData })
        )
        messages = newMessages
        diff.dispatchUpdatesTo(this)
    }

    /** Показать или скрыть прогресс загрузки старых сообщений. */
    fun showOlderLoadingProgress(show: Boolean) {
        if (showOlderProgress == show) return
        showOlderProgress = show
        if (show) notifyItemInserted(messages.size) else notifyItemRemoved(messages.size)
    }

    /** Позиция сообщения с идентификатором [uuid] или -1. */
    fun positionOf(uuid: java.util.UUID): Int = messages.indexOfFirst { it.uuid == uuid }

    override fun getItemCount(): Int = messages.size + if (showOlderProgress) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == messages.size) PROGRESS_VIEW_TYPE else MESSAGE_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<MESSAGE> =
        when (viewType) {
            PROGRESS_VIEW_TYPE -> createProgressViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown conversation view type $viewType")
        }

    override fun onBindViewHolder(holder: AbstractViewHolder<MESSAGE>, position: Int) {
        if (position < messages.size) holder.bind(messages[position])
    }

    override fun onViewRecycled(holder: AbstractViewHolder<MESSAGE>) {
        holder.recycle()
    }

    /** Очистить список. */
    @SuppressLint("NotifyDataSetChanged")
    open fun clear() {
        messages = emptyList()
        showOlderProgress = false
        notifyDataSetChanged()
    }

    companion object {
        /** Тип элемента прогресса загрузки. */
        const val PROGRESS_VIEW_TYPE = 1

        /** Тип элемента сообщения. */
        const val MESSAGE_VIEW_TYPE = 2
    }
}
