/*
 * Holds the conversation uuid for a message list query. Its builder combines that uuid with an
 * anchor message, a count, inclusiveness, a direction and a request id into a MessageFilter for
 * the core. queryBuilder returns a new builder bound to this filter on each call, and the builder
 * reads themeUuid only in build, so themeUuid can still be set after the builder is created.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.model.crud

import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр сообщений CRM переписки; [queryBuilder] собирает по нему запрос [MessageFilter].
 *
 * @property coreConversationInfo общие сведения о переписке.
 * @property themeUuid идентификатор переписки.
 */
class CRMConversationFilter : ListFilter() {

    var coreConversationInfo: CRMCoreConversationInfo? = null

    /**
     * Must be non-null by the time build runs, because build asserts it with !! and throws
     * NullPointerException otherwise.
     */
    var themeUuid: UUID? = null

    override fun queryBuilder(): CRMConversationFilterBuilder = CRMConversationFilterBuilder(this)

    /** Построитель запроса страницы сообщений от сообщения-якоря. */
    class CRMConversationFilterBuilder(
        private val filter: CRMConversationFilter
    ) : AnchorPositionQueryBuilder<CRMConversationMessage, MessageFilter>() {

        // Loads older messages from the anchor unless direction() is called with another value.
        private var direction = QueryDirection.TO_OLDER

        private var requestId = ""

        /** Направление загрузки от якоря. */
        fun direction(direction: QueryDirection): CRMConversationFilterBuilder = apply { this.direction = direction }

        /** Идентификатор запроса. */
        fun requestId(requestId: String): CRMConversationFilterBuilder = apply { this.requestId = requestId }

        // The anchor, the page size and inclusiveness come from fields inherited from
        // AnchorPositionQueryBuilder. When no anchor model is set, fromUuid is null.
        override fun build(): MessageFilter = MessageFilter(
            themeId = filter.themeUuid!!,
            direction = direction,
            fromUuid = mAnchorModel?.message?.uuid,
            count = mItemsCount,
            includeAnchor = mInclusive,
            requestId = requestId
        )
    }
}
