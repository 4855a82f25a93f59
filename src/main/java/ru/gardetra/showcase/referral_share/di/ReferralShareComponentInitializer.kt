/*
 * Builds the ReferralShare component from three constructor inputs. The parameter named dependency
 * is a CommonSingletonComponent and goes to commonSingletonComponent, while apiCallback fills the
 * builder's dependency slot.
 */
package ru.gardetra.showcase.referral_share.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.referral_share.contract.ReferralShareDependency

/**
 * Собирает синглтон-компонент модуля ReferralShare; каждый init() строит новый компонент.
 */
internal class ReferralShareComponentInitializer(
    private val domainCommandProvider: DomainCommandProvider,
    private val dependency: CommonSingletonComponent,
    private val apiCallback: ReferralShareDependency
) {

    fun init(): ReferralShareComponent =
        DaggerReferralShareComponent.builder()
            .commonSingletonComponent(dependency)
            .domainCommandProvider(domainCommandProvider)
            .dependency(apiCallback)
            .build()
}
