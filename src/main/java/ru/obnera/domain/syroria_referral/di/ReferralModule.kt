/*
 * Supplies the referral bindings as a chain: a controller handle feeds the repository, which, with
 * SharedPreferences from the shared component, feeds the command wrapper.
 */
package ru.obnera.domain.syroria_referral.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapperImpl
import ru.obnera.domain.syroria_referral.command.ReferralRepository
import ru.obnera.domain.syroria_referral.command.ReferralRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.ReferralController

@Module
class ReferralModule {

    /**
     * Hands over a lambda that calls ReferralController.instance(), not the controller object
     * itself.
     */
    @ReferralScope
    @Provides
    fun provideController(): DependencyProvider<ReferralController> =
        DependencyProvider.create { ReferralController.instance() }

    @ReferralScope
    @Provides
    fun provideRepository(controller: DependencyProvider<ReferralController>): ReferralRepository =
        ReferralRepositoryImpl(controller)

    /**
     * ReferralScope keeps one wrapper per component, so every getWrapper() call returns the same
     * instance.
     */
    @ReferralScope
    @Provides
    fun provideWrapper(repository: ReferralRepository, preferences: SharedPreferences): ReferralCommandWrapper =
        ReferralCommandWrapperImpl(repository, preferences)
}
