/*
 * Builds the contractor widget as a vertical stack of an optional headline and a ChainInfoView
 * with the legal name. On construction it ties its disposer to destruction, adds the children and
 * asks the delegate to load company details. The callback fills in the name, a click handler and
 * the heading, then reports that the widget has finished loading.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.contractor

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.CompanyModelDelegate
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.CompanyModelDelegateImpl
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.companyWrapper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.onEndOfWidgetLoading

/**
 * Внешний layout виджета контрагента.
 * Отображает юридическое название компании.
 */
@SuppressLint("ViewConstructor")
internal class ContractorLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget,
    commonBackground: Boolean,
) : LinearLayout(context), CompanyModelDelegate by CompanyModelDelegateImpl(
    params.companyUUid,
    params.companyWrapper
) {
    /**Заголовок*/
    private val headline: HeadlineLayout by lazy { HeadlineLayout(context) }

    /**Блок с юридическим названием компании*/
    private val view = ChainInfoView(context).apply {
        // With the branded style and a background of its own, the block gets 16dp rounded corners
        // and 12dp vertical padding; otherwise it keeps only 4dp vertical padding.
        if (CompanyDetailsAboutPlugin.customizationOptions.brandStyle && !commonBackground) {
            with(SabyClientsViewUtils) {
                setRoundedOutlineProvider(16.dp)
                setVerticalPadding(12.dp)
            }
        } else {
            setVerticalPadding(with(SabyClientsViewUtils) { 4.dp })
        }
    }

    init {
        disposeOnDestroy(disposer)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // The headline is attached only when a heading exists and the background is not shared
        // with other widgets.
        if (widget.heading != null && !commonBackground) addView(headline)
        addView(view)

        // Called after the children are added, so updateData fills views that are already in the
        // hierarchy.
        loadCompanyDetails(true, ::updateData)
    }

    /**
     * Обновить данные посредством обновления внутренних вью.
     */
    private fun updateData(company: Company) {
        view.legalName = company.legalInfo.legalName
        view.setOnClickListener {
            // Each click emits CONTRACTOR on the item click subject from params.
            params.clicks.itemClicks.onNext(CompanyWidgetType.CONTRACTOR)
        }
        widget.heading?.let { headline.text = it }
        // Runs after all views are filled, so the end-of-loading signal follows the final data.
        onEndOfWidgetLoading(widget, params)
    }
}
