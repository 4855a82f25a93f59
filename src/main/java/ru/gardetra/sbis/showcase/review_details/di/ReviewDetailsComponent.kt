/*
 * Declares the Dagger component of the review details feature, tied to ReviewDetailsScope, which
 * installs ReviewDetailsModule and depends on CommonSingletonComponent. Its builder takes that
 * shared component plus three runtime instances, and its provision properties expose those objects
 * and a Context to code that holds the component.
 */
package ru.gardetra.sbis.showcase.review_details.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@ReviewDetailsScope
@Component(
    modules = [ReviewDetailsModule::class],
    dependencies = [CommonSingletonComponent::class]
)
interface ReviewDetailsComponent {

    @Component.Builder
    interface Builder {

        fun build(): ReviewDetailsComponent

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(dependency: ReviewDetailsDependency): Builder

    }

    /**
     * This builder binds no Context, so it has to come from CommonSingletonComponent or
     * ReviewDetailsModule.
     */
    val context: Context

    val dependency: ReviewDetailsDependency

    val domainCommandProvider: DomainCommandProvider

    val loginInterface: LoginInterface
}
