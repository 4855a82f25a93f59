package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.text.Spanned
import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.util.NewsWidgetBody

/**
 * Базовая модель для всех элементов новости, которые находятся под заголовком и содержат текст.
 *
 * @param itemTypeId идентификатор типа элемента
 */
internal abstract class NewsBaseTextVM(itemTypeId: String) : UniversalBindingItem(itemTypeId) {

    /**
     * The item exposes itself under BR.NewsBaseTextVM, so the layout binds straight to text and
     * widgetBody. The capacity is 1 because only one variable is put.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsBaseTextVM, this@NewsBaseTextVM)
        }

    /**
     * Текст элемента.
     */
    @JvmField
    var text: Spanned? = null

    /** Отображаемое содержимое виджета для тела отчетной новости. */
    @JvmField
    var widgetBody: NewsWidgetBody? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so two different subclasses with equal text and widget
        // body are never equal.
        if (javaClass != other?.javaClass) return false

        other as NewsBaseTextVM

        // Text is compared through CommonUtils.equals while hashCode uses text.hashCode(). Any
        // change to either must keep equal items giving equal hashes.
        if (!CommonUtils.equals(text, other.text)) return false
        if (widgetBody != other.widgetBody) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (widgetBody?.hashCode() ?: 0)
        return result
    }
}
