package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

/**
 * Ключ извлечения/помещения в/из bundle идентификатор папки с быстрыми ответами выбранного быстрого ответа.
 * */
const val SELECTED_QUICK_REPLY_FOLDER_ID_KEY = "SELECTED_QUICK_REPLY_FOLDER_ID_KEY"

/**
 * Ключ извлечения/помещения в/из bundle идентификатор выбранного быстрого ответа.
 * */
const val SELECTED_QUICK_REPLY_ID_KEY = "SELECTED_QUICK_REPLY_ID_KEY"

/**
 * Ключ извлечения/помещения в/из bundle выбранного быстрого ответа из результата поиска быстрых ответов.
 * */
const val SEARCH_RESULT_QUICK_REPLY_KEY = "SEARCH_RESULT_QUICK_REPLY_KEY"

/**
 * Ключ извлечения/помещения в/из bundle выбранного быстрого ответа
 * */
const val SELECTED_QUICK_REPLY_KEY = "SELECTED_QUICK_REPLY_KEY"

/**
 * Ключ результата меню быстрых ответов по тексту
 * */
private const val QUICK_REPLY_ON_TEXT_RESULT_KEY = "QUICK_REPLY_ON_TEXT_RESULT_KEY"

/**
 * Ключ результата меню быстрых ответов на панельке
 * */
private const val QUICK_REPLY_ON_BUTTON_RESULT_KEY = "QUICK_REPLY_ON_BUTTON_RESULT_KEY"

/**
 * Tag used to identify fragment with CRM chats
 */
private const val CRM_CHAT_LIST_FRAGMENT_TAG = "CRM_CHAT_LIST_FRAGMENT_TAG"
