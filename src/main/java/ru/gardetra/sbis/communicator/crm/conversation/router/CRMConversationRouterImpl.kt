package ru.gardetra.sbis.communicator.crm.conversation.router

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency

/**
 * Роутер экрана CRM переписки над зависимостями экрана [dependency].
 */
class CRMConversationRouterImpl @Inject constructor(
    private val context: Context,
    private val dependency: CRMConversationDependency
) : CRMConversationRouter
