/*
 * Declares what the ReferralShare module reads from its component. context and resourceProvider
 * come from the CommonSingletonComponent dependency, while domainCommandProvider and dependency
 * are the objects passed to the Builder. build() needs all three Builder inputs.
 */
package ru.gardetra.showcase.referral_share.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.showcase.referral_share.contract.ReferralShareDependency

/**
 * Синглтон-компонент модуля ReferralShare.
 */
@ReferralShareScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ReferralShareComponent {

    val context: Context

    val resourceProvider: ResourceProvider

    val domainCommandProvider: DomainCommandProvider

    val dependency: ReferralShareDependency

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        @BindsInstance
        fun dependency(dependency: ReferralShareDependency): Builder

        fun build(): ReferralShareComponent
    }
}
