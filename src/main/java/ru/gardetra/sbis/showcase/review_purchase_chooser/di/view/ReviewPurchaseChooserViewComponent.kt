/*
 * Dagger component for the purchase chooser form. It is scoped to ReviewPurchaseChooserViewScope
 * and depends on ReviewPurchaseChooserComponent. Its builder needs the parent component plus two
 * instance bindings, the AndroidComponent and the company UUID, before build() can be called. The
 * built component exposes the presenter and the router and injects the fragment.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.ReviewPurchaseChooserComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view.ReviewPurchaseChooserFragment

/**
 * Компонент формы выбора покупки для отзыва.
 */
@ReviewPurchaseChooserViewScope
@Component(dependencies = [ReviewPurchaseChooserComponent::class], modules = [ReviewPurchaseChooserViewModule::class])
internal interface ReviewPurchaseChooserViewComponent {

    fun inject(fragment: ReviewPurchaseChooserFragment)

    val presenter: ReviewPurchaseChooserViewContract.Presenter

    val router: ReviewPurchaseChooserRouter

    @Component.Builder
    interface Builder {

        fun component(component: ReviewPurchaseChooserComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /**
         * The UUID is bound with no qualifier, so the component cannot hold another unqualified
         * UUID binding without a duplicate-binding error.
         */
        @BindsInstance
        fun companyUuid(companyUuid: UUID): Builder

        fun build(): ReviewPurchaseChooserViewComponent
    }
}
