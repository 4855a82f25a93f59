package ru.gardetra.sbis.design.utils.theme

/**
 * Вью, высота которой задаётся строчной высотой [inlineHeight].
 */
interface InlineHeightCompatibleView<HEIGHT> {
    var inlineHeight: HEIGHT
}
