package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.util.IconHelper

/**
 * Конфигуратор работы с иконкой.
 * @property isChain является ли сетью.
 * @property visible состояние видимости элемента.
 * @property view представление элемента блока прикладных компаний.
 */
class CompanyItemIconConfigurer(
    private val visible: Boolean,
    private val isChain: Boolean?,
    private val view: CompanyItemView,
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        // A null isChain counts as false, giving the non-chain icon and closeColor. Text and
        // colour are set even when the icon is hidden.
        params.isVisible = visible
        params.text = IconHelper.getIcon(
            if (isChain == true) {
                "BigRemark"
            } else {
                "GeoCluster"
            }
        )
        params.paint.color = if (isChain == true) {
            view.theme.openColor
        } else {
            view.theme.closeColor
        }
    }
}
