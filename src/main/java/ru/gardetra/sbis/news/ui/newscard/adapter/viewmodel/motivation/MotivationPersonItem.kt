/*
 * One motivation recipient row; all displayed data sits in the MotivationPersonData model.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Получатель мотивации [model]: фото, имя, должность и заметка (сворачиваемая).
 */
class MotivationPersonItem(val model: MotivationPersonData) : UniversalBindingItem(MotivationPersonItem::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.ViewModel, this@MotivationPersonItem) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON

    /**
     * Data class equality on the model covers uuid, name, position, note and photo, so an edited
     * note makes the row differ.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is MotivationPersonItem &&
            model == other.model

    /**
     * Hash taken from the model, matching equals.
     */
    override fun hashCode(): Int = listOf<Any?>(model).hashCode()

}
