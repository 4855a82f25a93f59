/*
 * Shows a company's promo codes inside a FrameLayout that holds one PromocodesWidget. The init
 * block attaches the widget and configures its background and height mode. It then loads the
 * company details, and their client and sale point ids drive the promo code list request. The
 * response either hides the layout or binds the list and heading. Completion is reported through
 * onEndOfWidgetLoading, and the subscription is collected in disposer, which is tied to the view's
 * destroy.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.PromocodesWidget
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.WidgetHeightMode
import ru.obnera.models.model.company_config.getTextSize
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

/**
 * Макет виджета списка промокодов.
 * Состояние загрузки виджета и его реакция на системные события определена здесь.
 */
@SuppressLint("ViewConstructor")
internal class PromocodesLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : FrameLayout(context),
    CompanyModelDelegate by CompanyModelDelegateImpl(params.companyUUid, params.companyWrapper) {

    //Вью виджета
    private val view = PromocodesWidget(context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) }

    //Инициализация
    init {
        // Registering disposer before any request is made means the list subscription added later
        // to disposer is also disposed on destroy.
        disposeOnDestroy(disposer)

        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        addView(view)

        val (fullBg, _) = widget.backgroundColor.getWidgetBackgroundColor()
        // A full widget background always wins. Without one, the theme's unaccentedBackgroundColor
        // is used when brand style is off, and null is passed when brand style is on.
        val bgColor = fullBg ?: if (!CompanyDetailsAboutPlugin.customizationOptions.brandStyle) view.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor) else null
        // The recycler wraps its content height only when the promo code settings ask for CONTENT
        // height mode.
        val isRecyclerHeightWrapped = widget.widgetPromocodesSettings.heightMode == WidgetHeightMode.CONTENT

        view.setup(
            params.clicks.promocodeClicks,
            bgColor,
            true,
            isRecyclerHeightWrapped,
            params.clicks.analyticsEventSubject
        )

        //Загрузка связанных с компанией данных
        loadCompanyDetails { companyDetails ->
            loadPromocodeList(companyDetails.clientId, companyDetails.salePointId)
        }
    }

    //Загрузка списка промокодов
    private fun loadPromocodeList(clientId: Int, salePointId: Int) = with(params.provider.promocodeCommandProvider) {
        // The company's ids are written onto the provider's filter just before the request, so the
        // request uses this company's client and sale point.
        val listFilter = filter.apply {
            this.clientId = clientId
            this.salePointId = salePointId
        }
        disposer += wrapper.getList(listFilter)
            .subscribe({ (list: List<Promocode>, hasMore: Boolean) ->
                //Если список пуст - скрываем виджет
                visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                // A missing heading is bound as an empty string, and the configured heading size
                // is converted to dp before being passed on.
                view.bindData(list, widget.heading ?: "", SabyClientsViewUtils.getDp(widget.headingSize.getTextSize().toFloat()), widget.headingColor)

                // End of loading is reported for a non-empty list, or for an empty list when
                // hasMore is false. An empty list with hasMore true reports nothing here.
                if (list.isNotEmpty()) {
                    onEndOfWidgetLoading(widget, params)
                } else if (!hasMore){
                    onEndOfWidgetLoading(widget, params)
                }
            }, { onPromocodeListError(it) })
    }

    /** Ошибка загрузки: пишем в лог и считаем виджет загруженным, чтобы лента не ждала его. */
    private fun onPromocodeListError(throwable: Throwable) {
        Timber.e(throwable)
        onEndOfWidgetLoading(widget, params)
    }
}
