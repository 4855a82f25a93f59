package ru.obnera.design_company_adapter.company_widgets

import android.view.View
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Вью-холдер карточки в горизонтальном блоке компании ([BonusesAdapter]): карточка знает ширину,
 * которую ей отводит список.
 */
abstract class BonusesHolder<MODEL>(view: View) : AbstractViewHolder<MODEL>(view) {

    /** Показать [dataModel] в карточке шириной [width]. */
    abstract fun bind(dataModel: MODEL, width: Int)
}
