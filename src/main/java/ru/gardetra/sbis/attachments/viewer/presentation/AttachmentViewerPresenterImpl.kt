package ru.gardetra.sbis.attachments.viewer.presentation

/**
 * Идентификаторы пунктов меню.
 */
private const val SIGNS_MENU_ITEM_ID = 1

private const val DETAILS_MENU_ITEM_ID = 2

/**
 * Public, unlike the other menu ids, so it can be referenced outside this file.
 */
const val ADAPTIVE_PF_VIEW_MODE_MENU_ITEM_ID = 0

private const val DEBOUNCE_HANDLER_VALUE_FOR_ACCESS_REQUESTS = 1000L

/**
 *  Максимальный размер файла для просмотра в SabyDoc.
 *  20 megabytes
 */
private const val SABYDOC_VIEWER_MAX_FILE_SIZE = 1024*1024*20
