package ru.gardetra.brands.company_details.contract.internal

import io.reactivex.Observable
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostResult

/**
 * Navigation for the host screen with company points, on top of the base host router. Adds the
 * screen-change stream, the fragment result, and moves to the about screen, address editor and
 * chain chooser. Address and pick-up points may be null.
 */
internal interface CompanyDetailsHostRouter : BaseCompanyDetailsHostRouter {
    /**
     * Стрим изменения экранов, на которые переходит фрагмент с точками.
     */
    val onScreenChanged: Observable<Unit>

    /**
     * Установка результата фрагмента [result].
     */
    fun setFragmentResult(result: CompanyDetailsHostResult)

    /**
     * Переход на экран информации о компании с параметрами [params].
     */
    fun showAboutFragment(params: CompanyDetailsAboutParams)

    /**
     * Переход на редактор адреса по компании [company], точкам самовывоза [pickUpPoints],
     * выбранному пользователем адресу [deliveryAddress] и признаку о необходимости показывать
     * выбор города [shouldShowCityChooser].
     */
    fun toAddressEditor(
        company: Company,
        deliveryAddress: DeliveryAddress?,
        pickUpPoints: List<Company>?,
        shouldShowCityChooser: Boolean
    )

    /**
     * Переход к выбору точки сети по [params].
     */
    fun toCompanyChainChooser(params: CompanyChainChooserParams)
}
