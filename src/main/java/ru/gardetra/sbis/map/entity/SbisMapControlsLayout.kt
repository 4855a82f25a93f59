package ru.gardetra.sbis.map.entity

/** Раскладка кнопок управления картой. */
enum class SbisMapControlsLayout {
    COMPACT,
    REGULAR
}
