/*
 * Repost constructor pane item whose scope title is observable, so setting scopeTitle updates the
 * bound view without rebinding the row.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import android.util.SparseArray
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Панель области видимости репоста (кому он будет виден) в конструкторе репоста.
 */
internal class NewsRepostConstructorVisibilityScopeVM : UniversalBindingItem(NewsRepostConstructorVisibilityScopeVM::class.java.name) {

    /** Название выбранной области видимости. */
    @JvmField
    val scopeTitle = ObservableField<String>("")

    /**
     * Registered as BR.VisibilityVM.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.VisibilityVM, this@NewsRepostConstructorVisibilityScopeVM) }

    /**
     * Unlike most card items it has no equals override; comparison comes from
     * UniversalBindingItem.
     */
    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_VISIBILITY_PANE
}
