package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import ru.obnera.models.model.company_config.CompanyWidget

/**
 * Виджет новостей компании: заголовок, нажатие на который открывает новости канала компании.
 */
@SuppressLint("ViewConstructor")
internal class NewsLayout(
    context: Context,
    params: WidgetParams,
    widget: CompanyWidget
) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(context.createHeadline().apply {
            text = widget.heading.orEmpty()
            setOnClickListener { params.clicks.newsHiddenRegistryClicks.onNext(params.company.socialGroupUuid) }
        })
    }
}
