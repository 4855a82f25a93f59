/*
 * Hosts any view that is both a View and an UpdatedWidget, and rebinds it from the company model.
 * Company loading is delegated to CompanyModelDelegateImpl, which is built from the company UUID
 * and wrapper in params. The disposer used here comes from that delegate. At construction the
 * layout ties the disposer to the view's destruction and starts loadCompanyDetails. Each company
 * delivered to the callback becomes a CompanyAboutData that is bound to the hosted view, followed
 * by a call to onEndOfWidgetLoading.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.design_company_adapter.company_widgets.UpdatedWidget
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

/**
 * Основной виджет для логики повторного отображения виджета после загрузки модели компании
 */
@SuppressLint("ViewConstructor")
internal class BaseLayoutWithCompanyLoading<T>(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget,
    private val view: T,
    private val commonBackground: Boolean
) : CompanyModelDelegate by CompanyModelDelegateImpl(
    companyUUID = params.companyUUid,
    companyWrapper = params.companyWrapper
), FrameLayout(context) where T : View, T : UpdatedWidget {

    init {
        // disposer belongs to the delegate, so the company subscription is released when this view
        // is destroyed.
        disposeOnDestroy(disposer)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The hosted view is added right after this call starts, and updateData binds data into it
        // whenever a company arrives.
        loadCompanyDetails(fromEvent = true) { company ->
            updateData(company)
        }
        addView(view)
    }

    /**
     * Обновить данные для виджета
     */
    private fun updateData(company: Company) {
        // With commonBackground set, the heading is blanked and brandStyle is false. For example,
        // brandStyle on and commonBackground true gives heading "" and brandStyle false.
        val isCustomization = CompanyDetailsAboutPlugin.customizationOptions.brandStyle && !commonBackground
        val data = CompanyAboutData(
            company = company,
            heading = (if (!commonBackground) widget.heading else null).orEmpty(),
            brandStyle = isCustomization
        )
        view.bindData(data)
        // Called after every bind, not only the first.
        onEndOfWidgetLoading(widget, params)
    }
}
