package ru.gardetra.sbis.news.ui

/**
 * Экран, показывающий диалог ожидания на время длительной операции.
 */
interface WaitDialogContainer
