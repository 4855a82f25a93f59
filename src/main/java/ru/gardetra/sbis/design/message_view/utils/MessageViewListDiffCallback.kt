package ru.gardetra.sbis.design.message_view.utils

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Сравнение старого и нового списков сообщений: одно и то же сообщение — тот же тип и тот же
 * идентификатор, содержимое сравнивает [MessageViewData.hasTheSameContent].
 */
class MessageViewListDiffCallback(
    private val oldList: List<MessageViewData>,
    private val newList: List<MessageViewData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.type == newItem.type && oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].hasTheSameContent(newList[newItemPosition])
}
