package ru.gardetra.sbis.socnet_comment.ui.commentlist

import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

/**
 * Фильтр списка комментариев документа [documentUuid] (темы [themeUuid]): корневые комментарии страницами, у каждого -
 * первые [ANSWER_COUNT] ответов; страница, в которой нужен комментарий [relevantMessage], читается вокруг него.
 */
class CommentListUiFilter : ListFilter() {

    /** Документ, к которому написаны комментарии; null - документ ещё не задан. */
    var documentUuid: UUID? = null

    /** Тема комментариев документа. */
    var themeUuid: UUID? = null

    /** Комментарий, к которому переходят по ссылке. */
    var relevantMessage: UUID? = null

    override fun queryBuilder(): AnchorPositionQueryBuilder<UniversalBindingItem, CommentMessageListFilter> =
        object : AnchorPositionQueryBuilder<UniversalBindingItem, CommentMessageListFilter>() {
            override fun build(): CommentMessageListFilter {
                // Страницы корневых комментариев: якорь - корневой комментарий последнего элемента (ответа или корня).
                val anchor = (mAnchorModel as? CommentVM)?.let { it.parentAnchor ?: it.anchor }
                return CommentMessageListFilter(
                    documentUuid = requireNotNull(documentUuid) { "The comment list has no document" },
                    count = mItemsCount,
                    countChild = ANSWER_COUNT,
                    anchor = anchor,
                    inclusive = mInclusive,
                    relevantMessage = relevantMessage.takeIf { anchor == null },
                    themeUuid = themeUuid
                )
            }
        }

    private companion object {
        /** Сколько ответов каждого комментария показывается сразу. */
        const val ANSWER_COUNT = 3
    }
}
