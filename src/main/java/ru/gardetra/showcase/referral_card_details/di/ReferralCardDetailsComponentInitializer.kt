/*
 * Builds the feature's Dagger component from the five values held by the constructor, handing each
 * one to its matching builder setter.
 */
package ru.gardetra.showcase.referral_card_details.di

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency

/** Инициализатор компонента фичи */
internal class ReferralCardDetailsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val loginInterface: LoginInterface,
    private val provider: DomainCommandProvider,
    private val dependency: ReferralCardDetailsDependency,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>
) {

    /**
     * Each call builds a new component, so instances scoped to it are not shared between the
     * results of two init calls.
     */
    fun init(): ReferralCardDetailsComponent = DaggerReferralCardDetailsComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .loginInterface(loginInterface)
        .domainProvider(provider)
        .dependency(dependency)
        .joinReferralProgramEventSubject(joinReferralProgramEventSubject)
        .build()
}
