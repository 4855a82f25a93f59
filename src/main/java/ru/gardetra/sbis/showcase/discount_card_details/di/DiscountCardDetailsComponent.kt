/*
 * Declares the scope-level Dagger component for the loyalty card details feature, which depends on
 * the common singleton component and exposes five objects to code that builds on it. Four of them
 * (the command bundle, the login interface, the feature dependency and the referral event subject)
 * enter as bound instances through the builder, so Dagger hands back exactly what the caller
 * supplied. The component lists no modules, so the context has to be resolvable through the common
 * singleton component.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer.DomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент скоупа детальной информации о карте лояльности
 *
 */
@Component(dependencies = [CommonSingletonComponent::class])
@DiscountCardDetailsScope
internal interface DiscountCardDetailsComponent {

    fun getContext(): Context
    fun getCommandProvider(): DomainCommandProvider
    fun getDependency(): DiscountCardDetailsDependency
    fun getLoginInterface(): LoginInterface
    /**
     * Returns the same subject instance that was given to the builder, so emitters and observers
     * that obtain it from this component share one event stream.
     */
    fun getJoinReferralProgramEventSubject(): PublishSubject<Unit>

    @Component.Builder
    interface Builder {

        fun build(): DiscountCardDetailsComponent

        @BindsInstance
        fun commandProvider(commandProvider: DomainCommandProvider): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: DiscountCardDetailsDependency): Builder

        @BindsInstance
        fun joinReferralProgramEventSubject(joinReferralProgramEventSubject: PublishSubject<Unit>): Builder

        // The component declares this as a dependency, so the generated builder's build() fails if
        // it was not set.
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
    }

}
