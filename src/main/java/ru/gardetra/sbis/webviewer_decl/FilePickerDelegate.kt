package ru.gardetra.sbis.webviewer_decl

/**
 * Делегат выбора файлов.
 */
interface FilePickerDelegate
