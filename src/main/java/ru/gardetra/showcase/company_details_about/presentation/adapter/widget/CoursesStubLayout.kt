/*
 * Shows a courses widget with no content: a headline row above a stub with a fixed message and
 * details. Init sets the heading from the widget through bind, which can be called again later to
 * change the heading. Unlike the loading widgets, this layout subscribes to nothing and reports no
 * loading end.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.showcase.company_details_about.R

/**
 * Виджет курсов, когда у компании их нет: заголовок виджета и заглушка.
 */
@SuppressLint("ViewConstructor")
internal class CoursesStubLayout(
    context: Context,
    widget: CompanyWidget
) : LinearLayout(context) {

    /**
     * Kept as a field so bind can update it after init.
     */
    private val headline = HeadlineLayout(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        addView(headline)
        addView(
            StubView(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setContent(
                    ImageStubContent(
                        messageRes = R.string.company_details_about_courses_stub_title,
                        detailsRes = R.string.company_details_about_courses_stub_message
                    )
                )
            }
        )
        // Runs bind at construction so the first heading state matches the widget.
        bind(widget.heading)
    }

    /** Показать заголовок [heading]; без него строка заголовка скрыта. */
    fun bind(heading: String?) {
        // A null heading becomes an empty text, and the row is then hidden.
        headline.text = heading.orEmpty()
        headline.isVisible = !heading.isNullOrEmpty()
    }
}
