/*
 * Declares the referral graph: its factory takes the shared CommonSingletonComponent, which
 * supplies SharedPreferences, and exposes one ReferralCommandWrapper kept per component under
 * ReferralScope.
 */
package ru.obnera.domain.syroria_referral.di

import dagger.Component
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@ReferralScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ReferralModule::class]
)
interface ReferralComponent {

    val wrapper: ReferralCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): ReferralComponent
    }
}
