package ru.gardetra.sbis.communicator.crm.conversation.di

import javax.inject.Scope

/**
 * Область жизни графа одного экрана CRM переписки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CRMConversationScope
