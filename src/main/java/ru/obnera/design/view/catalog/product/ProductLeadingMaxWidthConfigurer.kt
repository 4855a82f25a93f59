package ru.obnera.design.view.catalog.product

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Устанавливает максимальную ширину текста.
 *
 * @property maxWidth Максимальная ширина текста.
 *
 */
class ProductLeadingMaxWidthConfigurer(
    private val maxWidth: Int
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        // Only the width limit is set here; text, paint and padding are left as they are.
        params.maxWidth = maxWidth
    }
}
