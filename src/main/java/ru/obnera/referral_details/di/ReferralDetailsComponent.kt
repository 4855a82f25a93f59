/*
 * Declares the Dagger component for the referral details feature, scoped with
 * ReferralDetailsScope. Its builder takes the CommonSingletonComponent as a dependency and binds a
 * ReferralDetailsDependency and a DomainCommandProvider as instances. The component has no
 * modules, so the Context it exposes must come from the dependency component's provision methods.
 */
package ru.obnera.referral_details.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.obnera.referral_details.contract.ReferralDetailsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@ReferralDetailsScope
@Component(
    dependencies = [CommonSingletonComponent::class]
)
interface ReferralDetailsComponent {

    val context: Context

    val domainCommandProvider: DomainCommandProvider

    val dependency: ReferralDetailsDependency

    @Component.Builder
    interface Builder {

        fun build(): ReferralDetailsComponent

        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: ReferralDetailsDependency): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder
    }
}
