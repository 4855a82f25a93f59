package ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts

import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Вью списка сообщений переписки.
 */
interface BaseConversationMessagesView {

    /** Показать всплывающее сообщение [textRes]. */
    fun showToast(@StringRes textRes: Int)

    /** Показать загрузку списка сообщений. */
    fun showLoading()

    /** Показать сообщения [dataList], начиная с позиции [offset]. */
    fun updateDataList(dataList: List<BaseConversationMessage>, offset: Int)

    /** Показать или скрыть индикатор загрузки более старых сообщений. */
    fun showOlderLoadingProgress(show: Boolean)

    /** Показать или скрыть прогресс у сообщения [messageUuid]. */
    fun showMessageProgress(messageUuid: UUID, show: Boolean)
}
