package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Фильтр «все новости» корневого экрана фильтра: с выбором групп и сотрудников, чьи новости показывать.
 *
 * @property name название фильтра
 * @property groupCount сколько групп выбрано (строкой, null - не показывать)
 * @property peopleCount сколько сотрудников выбрано (строкой, null - не показывать)
 * @property icon иконка фильтра (символ шрифта иконок), null - без иконки
 */
class LogicalFilterAllVM(
    @JvmField val name: String,
    val groupCount: String? = null,
    val peopleCount: String? = null,
    val icon: String? = null
) : UniversalBindingItem(LogicalFilterAllVM::class.java.name) {

    /** Показывать выбор групп. */
    @JvmField
    var channelVisible: Boolean = true

    /** Показывать выбор сотрудников. */
    @JvmField
    var peopleVisible: Boolean = true

    /** Фильтр выбран. */
    @JvmField
    val selected = ObservableBoolean()

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.LogicalFilterAllVM, this@LogicalFilterAllVM) }
}
