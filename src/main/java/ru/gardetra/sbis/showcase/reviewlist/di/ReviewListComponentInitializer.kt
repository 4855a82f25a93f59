package ru.gardetra.sbis.showcase.reviewlist.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Класс для иницилизации компонента отображения списка отзывов на компанию.
 */
class ReviewListComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val loginInterface: LoginInterface,
    private val dependency: ReviewListDependency,
) {

    /**
     * Класс для получения необходимых провайдеров команд объектов бизнес-логики.
     */
    data class DomainCommandProvider(
        val reviewCommandProvider: ReviewCommandProvider,
        val promocodeCommandProvider: PromocodeCommandProvider,
        val purchaseCommandProvider: PurchaseCommandProvider,
        val companyCommandProvider: CompanyCommandProvider,
    )

    /**
     * Инициализация компонента.
     */
    fun init(): ReviewListComponent =
        DaggerReviewListComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .build()
}
