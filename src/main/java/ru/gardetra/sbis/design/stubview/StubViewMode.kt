package ru.gardetra.sbis.design.stubview

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Режим заглушки: размер картинки, шрифтов и отступов.
 */
enum class StubViewMode(
    internal val imageScale: Float,
    internal val messageSize: FontSize,
    internal val detailsSize: FontSize,
    internal val padding: Offset
) {
    /** На весь экран. */
    BASE(1f, FontSize.XL, FontSize.M, Offset.XL),

    /** В блоке экрана. */
    BLOCK(0.75f, FontSize.L, FontSize.S, Offset.L),

    /** Плотная, для небольших областей. */
    DENS(0.5f, FontSize.M, FontSize.XS, Offset.M)
}
