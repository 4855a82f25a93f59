/*
 * Builds one tappable menu row with an icon and a title taken from a string resource, with an
 * optional headline above it. Tapping the row sends the widget's type into
 * params.clicks.itemClicks. The commonBackground flag decides two things: whether the headline is
 * shown, and, together with the plugin's brandStyle option, whether the row gets rounded corners
 * and larger padding.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.StringRes
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyDetailsHolderView
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

/**
 * Основной виджет для меню перехода по кликам
 */
@SuppressLint("ViewConstructor")
internal class BaseAboutLayout(
    context: Context,
    params: WidgetParams,
    widget: CompanyWidget,
    @StringRes titleRes: Int,
    sbisIcon: SbisMobileIcon.Icon,
    commonBackground: Boolean
) : LinearLayout(context) {

    private val resourceProvider = ResourceProvider(context)

    private val headline by lazy { HeadlineLayout(context) }

    /**
     * This property is set up before the init block runs, so the row is fully configured by the
     * time init adds it.
     */
    private val view = BaseCompanyDetailsHolderView(context).also { holder ->
        val title = resourceProvider.getString(titleRes)
        holder.setData(
            icon = sbisIcon.character.toString(),
            title = title,
            0,
            hasIcon = true
        )
        // The listener emits widget.widgetType, so subscribers see the type, not the view or the
        // title.
        holder.setOnClickListener {
            params.clicks.itemClicks.onNext(widget.widgetType)
        }

        // With brand style on and no common background, the row gets 16 dp rounded corners and 12
        // dp vertical padding. In every other case it gets 4 dp padding and no outline.
        if (CompanyDetailsAboutPlugin.customizationOptions.brandStyle && !commonBackground) {
            holder.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
            holder.setVerticalPadding(SabyClientsViewUtils.getDp(12))
        } else {
            holder.setVerticalPadding(SabyClientsViewUtils.getDp(4))
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // The lazy headline is only created in this branch, so a null heading or a common
        // background never creates it.
        if (widget.heading != null && !commonBackground) {
            addView(headline)
            headline.setText(widget.heading)
        }
        addView(view)
    }
}
