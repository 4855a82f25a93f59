/*
 * Dagger component for the review details screen, scoped to ReviewDetailsViewScope and built on
 * top of ReviewDetailsComponent and ReviewDetailsViewModule. Its builder takes the parent
 * component plus per-screen instances: the AndroidComponent, the review UUID, reviewIdo and two
 * title actions. It exposes the presenter, router and dependency, and injects
 * ReviewDetailsFragment.
 */
package ru.gardetra.sbis.showcase.review_details.di.view

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment

/**
 * Компонент экрана деталей отзыва.
 */
@ReviewDetailsViewScope
@Component(dependencies = [ReviewDetailsComponent::class], modules = [ReviewDetailsViewModule::class])
internal interface ReviewDetailsViewComponent {

    fun inject(fragment: ReviewDetailsFragment)

    val presenter: ReviewDetailsViewContract.Presenter

    val router: ReviewDetailsRouter

    val dependency: ReviewDetailsDependency

    @Component.Builder
    interface Builder {

        fun component(component: ReviewDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun reviewUuid(reviewUuid: UUID): Builder

        @BindsInstance
        fun reviewIdo(reviewIdo: String): Builder

        @BindsInstance
        fun titleAction(@Named("titleAction") titleAction: ReviewDetailsTitleAction): Builder

        @BindsInstance
        fun reviewTitleActionToPurchase(
            @Named("reviewTitleActionToPurchase") reviewTitleActionToPurchase: ReviewDetailsTitleAction
        ): Builder

        fun build(): ReviewDetailsViewComponent
    }
}
