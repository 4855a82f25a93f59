/*
 * Binding model for one feed category filter row. The id it passes to the base item joins the
 * class name with the filter type, so rows of different types get different ids while the selected
 * flag can change on the same row.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Логический фильтр ленты [type] (категория новостей) корневого экрана фильтра: название и счётчик непрочитанных.
 */
class LogicalFilterCategoryVM(
    @JvmField val type: FilterType,
    @JvmField val name: String,
    @JvmField val counter: String
) : UniversalBindingItem(LogicalFilterCategoryVM::class.java.name + type) {

    /** Фильтр выбран. */
    @JvmField
    val selected = ObservableBoolean()

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.LogicalFilterCategoryVM, this@LogicalFilterCategoryVM) }
}
