package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Заглушка списка фильтра, в котором ничего не нашлось.
 *
 * @property isSearch ничего не нашлось по введённой строке поиска (иначе список пуст сам по себе)
 */
class EmptySearchResultVM(@JvmField val isSearch: Boolean) : UniversalBindingItem(EmptySearchResultVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.EmptySearchResultVM, this@EmptySearchResultVM) }
}
