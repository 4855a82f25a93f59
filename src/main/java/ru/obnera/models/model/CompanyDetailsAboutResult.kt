package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_config.CompanyWidgetSettings

/**
 * Результат экрана "О компании" для экрана компании: что открыть или сделать после возврата.
 *
 * @property bigButtonType настройка большой кнопки, по которой нажали.
 * @property onCompanyWidgetsLoading компания, виджеты которой загружаются.
 */
@Parcelize
data class CompanyDetailsAboutResult(
    val webViewParams: WebViewParams? = null,
    val onDiscountCardClicked: Boolean = false,
    val onShowAllQueuesClicked: Boolean = false,
    val onShowAllReviewsClicked: Boolean = false,
    val catalogParams: CatalogParams? = null,
    val initCartParam: CompanyInitCartParam? = null,
    val bigButtonType: CompanyWidgetSettings? = null,
    val orderFlowType: OrderFlowType? = null,
    val onCompanyWidgetsLoading: Company? = null
) : Parcelable
