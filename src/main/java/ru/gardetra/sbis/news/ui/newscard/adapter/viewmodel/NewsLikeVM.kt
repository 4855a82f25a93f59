/*
 * Holds the rating and reaction-panel models for a news item's like row. It binds itself to the
 * layout as one variable and reports the like view type. Both models are mutable and set after
 * construction, and equals and hashCode read them, so changing either one after the item is in a
 * list changes how it compares.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Модель, описывающая логику работы с лайком новости.
 */
internal class NewsLikeVM : UniversalBindingItem(NewsLikeVM::class.java.name) {

    /**
     * Модель рейтинга новости.
     */
    @JvmField
    var ratingData: SocnetRatingData? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsLikeVM, this@NewsLikeVM)
        }

    /**
     * Модель панели реакций новости.
     */
    @JvmField
    var reactionData: ReactionPanelModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (NewsLikeVM::class.java != other?.javaClass) return false

        other as NewsLikeVM

        if (ratingData != other.ratingData) return false
        if (reactionData != other.reactionData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null model contributes 0, so an item whose two models are both null hashes to 0.
        var result = ratingData?.hashCode() ?: 0
        result = 31 * result + (reactionData?.hashCode() ?: 0)
        return result
    }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_LIKE
}
