package ru.gardetra.sbis.design.filter.content.ui

/**
 * These are plain string keys, so two keys with the same text would overwrite each other in one
 * Bundle.
 */
internal const val FILTER_RESET_VALUE_KEY = "RESET_VALUE_KEY"

private const val FILTER_RESET_HEADER_KEY = "RESET_HEADER"

internal const val FILTER_CHANGED_VALUE_BUNDLE_KEY = "CHANGED_VALUE_BUNDLE_KEY"

private const val FILTER_CHANGED_VALUE_RESULT_KEY = "CHANGED_VALUE_RESULT_KEY"

internal const val FILTER_HEADER_TITLE_RESTORE_KEY = "HEADER_TITLE_RESTORE_KEY"

/**
 * Ключ для [Bundle] используется для обмена данными между экранами.
 */
const val FILTER_CHANGED_KEY_BUNDLE_KEY = "CHANGED_KEY_BUNDLE"

/**
 * Ключ для [Bundle] используется для обмена данными между экранами.
 */
internal const val FILTER_APPLY_VALUE_KEY = "APPLY_VALUE_KEY"
