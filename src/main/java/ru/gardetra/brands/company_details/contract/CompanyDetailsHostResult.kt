package ru.gardetra.brands.company_details.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CatalogParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyWidgetSettings

/**
 * Результат экрана компании, отдаётся по ключу "COMPANY_DETAILS_HOST_RESULT_KEY".
 *
 * @param catalogParams каталог, который нужно открыть.
 * @param buttonType нажатая кнопка виджета.
 * @param onCompanyWidgetsLoading компания, виджеты которой загружены.
 */
@Parcelize
data class CompanyDetailsHostResult(
    val catalogParams: CatalogParams? = null,
    val buttonType: CompanyWidgetSettings? = null,
    val onCompanyWidgetsLoading: Company? = null
) : Parcelable
