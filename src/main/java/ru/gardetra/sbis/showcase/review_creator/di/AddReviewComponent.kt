/*
 * Dagger component holding the objects shared by the add-review feature under AddReviewScope. The
 * builder takes three ready instances plus the shared singleton component, and the four getters
 * hand them to dependent code.
 */
package ru.gardetra.sbis.showcase.review_creator.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Component(
    dependencies = [CommonSingletonComponent::class]
)
@AddReviewScope
internal interface AddReviewComponent {
    /**
     * No module is listed and Context is not bound in the builder, so it must come from a getter
     * on CommonSingletonComponent.
     */
    val context: Context
    val loginInterface: LoginInterface
    val domainCommandProvider: DomainCommandProvider
    val dependency: AddReviewDependency

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun dependency(dependency: AddReviewDependency): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): AddReviewComponent
    }
}
