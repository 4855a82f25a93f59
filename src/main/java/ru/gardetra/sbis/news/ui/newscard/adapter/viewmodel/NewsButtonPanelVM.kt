/*
 * Wraps one WebViewButtonData as a news card list item. It binds itself to the layout as a single
 * variable and reports the button-panel view type. Equality and hash depend only on the wrapped
 * button data, so two items with equal data count as the same item.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData

/**
 * Модель представления кнопки из панели действий
 */
internal class NewsButtonPanelVM(
    val webViewButtonData: WebViewButtonData
) : UniversalBindingItem(NewsButtonPanelVM::class.java.name) {
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsButtonPanelVM, this@NewsButtonPanelVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance is never equal to this one.
        if (NewsButtonPanelVM::class.java != other?.javaClass) return false

        other as NewsButtonPanelVM

        if (webViewButtonData != other.webViewButtonData) return false

        return true
    }

    override fun hashCode(): Int {
        return webViewButtonData.hashCode()
    }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_BUTTON_PANEL
}
