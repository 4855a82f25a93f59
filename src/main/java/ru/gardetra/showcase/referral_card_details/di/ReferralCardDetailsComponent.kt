/*
 * Declares the Dagger graph of the referral card details feature. Values passed to the Builder, or
 * taken from CommonSingletonComponent, are exposed through getters to whoever holds the component,
 * such as the view-level module's providers. Every builder setter must be called before build(),
 * but the order of those calls does not matter.
 */
package ru.gardetra.showcase.referral_card_details.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency

/** Dagger-компонент фичи */
@ReferralCardDetailsScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ReferralCardDetailsComponent {

    /** Получить контекст */
    fun getContext(): Context

    /** Получить зависимость фичи */
    fun getDependency(): ReferralCardDetailsDependency

    /** Получить сервис авторизации */
    fun getLoginInterface(): LoginInterface

    /** Получить CommandWrapperProvider */
    fun getDomainCommandProvider(): DomainCommandProvider

    /** Получить паблишер ивентов фичи реферальной программы */
    fun getJoinReferralProgramEventSubject(): PublishSubject<Unit>

    /** Получить ClipboardManager */
    fun getClipboardManager(): ClipboardManager

    /**
     * Like the context and ClipboardManager, this is not bound by the Builder, so it has to be
     * reachable through the dependency component or another binding source.
     */
    fun getResourceProvider(): ResourceProvider

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: ReferralCardDetailsDependency): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun joinReferralProgramEventSubject(joinReferralProgramEventSubject: PublishSubject<Unit>): Builder

        fun build(): ReferralCardDetailsComponent
    }
}
