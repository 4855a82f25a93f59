package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.StringRes

/**
 * Вью списка с двусторонней пагинацией.
 */
interface BaseTwoWayPaginationView<ITEM> : TwoWayAdapterDispatcher<ITEM>, DisplayErrorDelegate {

    /** Показать загрузку первой страницы. */
    fun showLoading()

    /** Скрыть загрузку первой страницы. */
    fun hideLoading()

    /** Не показывать индикаторы загрузки, пока [ignore]. */
    fun ignoreProgress(ignore: Boolean)

    /** Показать в пустом списке сообщение [messageTextId]. */
    fun showMessageInEmptyView(@StringRes messageTextId: Int)

    /** Показать в пустом списке сообщение [messageTextId] с подробностями [detailTextId] (-1 - без них). */
    fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int)

    /** Скрыть сообщение пустого списка. */
    fun hideInformationView()

    /** Прокрутить список к позиции [position]. */
    fun scrollToPosition(position: Int)

    /** Обновить состояние списка после смены данных. */
    fun updateListViewState()

    /** Сбросить состояние экрана (прокрутку, панели) перед загрузкой списка заново. */
    fun resetUiState()

    /** Показать элементы управления экрана. */
    fun showControls()

    /** Скрыть элементы управления экрана. */
    fun hideControls()
}
