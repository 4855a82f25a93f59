package ru.gardetra.sbis.news.ui.newscard

/**
 * Request code that marks a result coming back from news editing.
 */
private const val EDIT_NEWS_REQUEST_CODE = 42
