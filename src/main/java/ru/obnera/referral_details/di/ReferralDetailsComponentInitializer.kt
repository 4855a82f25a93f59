/*
 * Builds the referral details Dagger component from an existing common singleton component, a
 * domain command provider and the feature dependency.
 */
package ru.obnera.referral_details.di

import ru.obnera.referral_details.contract.ReferralDetailsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

internal class ReferralDetailsComponentInitializer(
    private val singletonComponent: CommonSingletonComponent,
    private val domainProvider: DomainCommandProvider,
    private val dependency: ReferralDetailsDependency
) {

    /**
     * Each call creates a new component. All three setters are required, because the generated
     * build rejects any one left unset; the order of the calls does not matter.
     */
    fun init(): ReferralDetailsComponent =
        DaggerReferralDetailsComponent
            .builder()
            .commonSingletonComponent(singletonComponent)
            .domainProvider(domainProvider)
            .dependency(dependency)
            .build()
}
