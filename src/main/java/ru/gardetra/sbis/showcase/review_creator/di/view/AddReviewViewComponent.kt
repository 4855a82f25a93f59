/*
 * Dagger component for one review screen. It takes shared objects from AddReviewComponent and
 * bindings from AddReviewViewModule, and its Builder binds the AndroidComponent and the screen's
 * AddReviewParams as instances. It injects AddReviewFragment and also exposes the presenter,
 * router, dependency and resource provider directly.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment

/**
 * Компонент экрана написания отзыва.
 */
@AddReviewViewScope
@Component(dependencies = [AddReviewComponent::class], modules = [AddReviewViewModule::class])
internal interface AddReviewViewComponent {

    fun inject(addReviewFragment: AddReviewFragment)

    val dependency: AddReviewDependency

    val presenter: AddReviewViewContract.Presenter

    val resourceProvider: ResourceProvider

    val router: AddReviewRouter

    @Component.Builder
    interface Builder {

        /**
         * The parent component must be supplied before build(); Dagger's builder throws
         * IllegalStateException when a dependency component is left unset.
         */
        fun component(component: AddReviewComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /**
         * The bound params are the AddReviewParams that the presenter binding receives.
         */
        @BindsInstance
        fun params(params: AddReviewParams): Builder

        fun build(): AddReviewViewComponent
    }
}
