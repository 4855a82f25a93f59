package ru.gardetra.sbis.design.topNavigation.api

import androidx.recyclerview.widget.RecyclerView

/**
 * API шапки для экранов со списком: сворачивание шапки и элементов под ней при прокрутке.
 */
interface SbisTopNavigationInternalApi {

    /** Высота элементов под шапкой. */
    val footersMeasuredHeight: Int

    /** Сумма отступов элементов под шапкой. */
    val footersMarginSum: Int

    /** Скрыть уезжающие элементы под шапкой. */
    fun collapseFooters(withAnim: Boolean)

    /** Показать уезжающие элементы под шапкой. */
    fun expandFooters(withAnim: Boolean)

    /** Сдвинуть уезжающие элементы под шапкой на прокрутку [dY] списка [rv]. */
    fun animateTopNavigationFolding(dY: Int, rv: RecyclerView?)

    /** Свернуть или развернуть шапку. */
    fun setCollapsedState(isCollapsed: Boolean)

    /** Следить за прокруткой списка [recyclerView]. */
    fun attachScrollableView(recyclerView: RecyclerView)

    /** Перестать следить за прокруткой списка. */
    fun detachScrollableView()
}
