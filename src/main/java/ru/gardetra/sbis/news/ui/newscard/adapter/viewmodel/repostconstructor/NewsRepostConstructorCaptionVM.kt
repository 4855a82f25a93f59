/*
 * Repost constructor row holding the note text in an ObservableField, so the input and anyone
 * reading comment share one live value.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import android.util.SparseArray
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Поле ввода заметки к репосту в конструкторе репоста.
 */
internal class NewsRepostConstructorCaptionVM : UniversalBindingItem(NewsRepostConstructorCaptionVM::class.java.name) {

    /** Введённая заметка. */
    @JvmField
    val comment = ObservableField<String>("")

    /**
     * The layout receives the whole item as RepostComment.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RepostComment, this@NewsRepostConstructorCaptionVM) }

    /**
     * There is no equals override here, so comparison is whatever UniversalBindingItem defines.
     */
    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_CAPTION_FIELD
}
