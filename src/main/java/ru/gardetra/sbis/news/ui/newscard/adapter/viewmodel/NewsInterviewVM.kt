/*
 * Adapter item wrapping one poll of the news together with its UUID.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Опрос новости [interview] с идентификатором [id].
 */
internal class NewsInterviewVM(
    val id: UUID,
    val interview: InterviewVM
) : UniversalBindingItem(NewsInterviewVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsInterviewVM, this@NewsInterviewVM) }

    /**
     * Selects the poll row layout.
     */
    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_INTERVIEW

    /**
     * Equal only when both the id and the InterviewVM are equal, so an item with the same id but a
     * different poll model compares as changed.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NewsInterviewVM &&
            id == other.id &&
            interview == other.interview

    override fun hashCode(): Int = listOf<Any?>(id, interview).hashCode()

}
