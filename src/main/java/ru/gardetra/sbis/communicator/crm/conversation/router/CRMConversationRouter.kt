package ru.gardetra.sbis.communicator.crm.conversation.router

/**
 * Роутер экрана CRM переписки: переходы с экрана на другие экраны.
 */
interface CRMConversationRouter
