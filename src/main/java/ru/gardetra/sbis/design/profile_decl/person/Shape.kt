package ru.gardetra.sbis.design.profile_decl.person

/**
 * Форма фото персоны.
 */
enum class Shape {
    SQUARE,
    SUPER_ELLIPSE,
    CIRCLE
}
