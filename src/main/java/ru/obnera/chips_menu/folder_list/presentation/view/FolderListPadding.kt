package ru.obnera.chips_menu.folder_list.presentation.view

/**
 * Внутренние отступы списка папок (px).
 */
data class FolderListPadding(
    val leftPadding: Int = 0,
    val topPadding: Int = 0,
    val rightPadding: Int = 0,
    val bottomPadding: Int = 0
)
