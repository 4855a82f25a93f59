/*
 * Gathers every input the scope component needs and builds that component in one call. The caller
 * passes the common singleton component and four instances to the constructor, and init() feeds
 * each of them into the generated Dagger builder. Because the inputs are captured once, repeated
 * init() calls produce separate components that share the same underlying objects, including the
 * same event subject. The nested data class bundles the domain command providers so they can be
 * bound as a single instance.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di

import io.reactivex.subjects.PublishSubject
import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.domain.applyable_company.ApplyableCompanyCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.discount_card.DiscountCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Инициализатор компонента скоупа детальной информации о карте лояльности
 *
 */
internal class DiscountCardDetailsComponentInitializer(
        private val commonSingletonComponent: CommonSingletonComponent,
        private val commandProvider: DomainCommandProvider,
        private val loginInterface: LoginInterface,
        private val dependency: DiscountCardDetailsDependency,
        private val joinReferralProgramEventSubject: PublishSubject<Unit>
) {

    /**
     * Bound as one instance in the component; the view module reads each provider's wrapper
     * member, and the presenter additionally receives the applyable-company provider's filter
     * member.
     */
    data class DomainCommandProvider(
        val discountCardCommandProvider: DiscountCardCommandProvider,
        val gPayWalletCommandProvider: GPayWalletCommandProvider,
        val companyCommandProvider: CompanyCommandProvider,
        val applyableCompanyCommandProvider: ApplyableCompanyCommandProvider
    )

    /**
     * All five builder inputs are set before build(), because the generated builder requires each
     * of them and build() would fail on any that are missing.
     */
    fun init(): DiscountCardDetailsComponent {
        return DaggerDiscountCardDetailsComponent.builder()
                .commonSingletonComponent(commonSingletonComponent)
                .commandProvider(commandProvider)
                .loginInterface(loginInterface)
                .dependency(dependency)
                .joinReferralProgramEventSubject(joinReferralProgramEventSubject)
                .build()
    }

}
