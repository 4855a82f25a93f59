package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import ru.obnera.models.model.company_config.CompanyWidgetType

/**
 * Контейнер ячейки ленты "О компании", в который [DefaultHolder] кладёт вью виджета [widgetType].
 */
@SuppressLint("ViewConstructor")
internal class BaseWidgetLayout(
    context: Context,
    val widgetType: CompanyWidgetType
) : LinearLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }
}
