package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор определения максимальной ширины текста с учётом ширины [CompanyItemView.subtitleLayout].
 * @property view представление элемента блока прикладных компаний.
 * @property availableWidth доступная ширина.
 */
class CompanyItemSubtitleMaxWidthConfigurer(
    private val availableWidth: Int,
    private val view: CompanyItemView,
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        // This uses the subtitle's current width, so the subtitle must be configured first; e.g.
        // 300 − 120 leaves 180.
        params.maxWidth = availableWidth - view.subtitleLayout.width
    }
}
