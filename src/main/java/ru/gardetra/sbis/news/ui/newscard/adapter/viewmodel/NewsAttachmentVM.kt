/*
 * Adapter item for a news card's attachments. It binds itself to the layout, reports the
 * attachment view type and compares by content so the adapter can detect changes.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Вложения новости: модели вложений [attachmentList] и их карточки [attachmentCards].
 */
internal class NewsAttachmentVM(
    val attachmentList: List<AttachmentModel>,
    val attachmentCards: List<AttachmentVM>
) : UniversalBindingItem(NewsAttachmentVM::class.java.name) {

    /**
     * There is one binding variable, so the array is sized for one entry.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsAttachmentVM, this@NewsAttachmentVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_ATTACHMENT

    /**
     * List equality is element by element and rests on the equals of AttachmentModel and
     * AttachmentVM.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NewsAttachmentVM &&
            attachmentList == other.attachmentList &&
            attachmentCards == other.attachmentCards

    override fun hashCode(): Int = listOf<Any?>(attachmentList, attachmentCards).hashCode()

}
