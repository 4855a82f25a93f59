package ru.gardetra.sbis.design.files_picker.decl

/**
 * Форма рамки обрезки изображения.
 */
enum class CropShape {
    RECTANGLE,
    OVAL
}
