/*
 * Row item for group invitation actions. It holds the invitation data that the layout reads and
 * that decides equality.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.InvitationData

/**
 * Действия над приглашением в группу (вступить, отклонить).
 */
internal class NewsInvitationActionVM : UniversalBindingItem(NewsInvitationActionVM::class.java.name) {

    /**
     * Null until assigned; items with null data compare equal to each other.
     */
    @JvmField
    var invitationData: InvitationData? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsInvitationActionVM, this@NewsInvitationActionVM) }

    /**
     * Maps to the invitation actions layout.
     */
    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_INVITATION_ACTIONS

    override fun equals(other: Any?): Boolean =
        this === other || other is NewsInvitationActionVM &&
            invitationData == other.invitationData

    /**
     * Hash of a one-element list, matching equals.
     */
    override fun hashCode(): Int = listOf<Any?>(invitationData).hashCode()

}
