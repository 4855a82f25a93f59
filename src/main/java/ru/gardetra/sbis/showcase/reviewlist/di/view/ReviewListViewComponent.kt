/*
 * Declares the Dagger component for one review list screen. It depends on ReviewListComponent and
 * binds the Android component, view model and params passed to its builder. It injects the
 * fragment and exposes the presenter, router, view model and feature dependency.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponent
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment
import ru.gardetra.sbis.showcase.reviewlist.presentation.viewmodel.ReviewListViewModel

/**
 * Компонент экрана списка отзывов.
 */
@ReviewListViewScope
@Component(dependencies = [ReviewListComponent::class], modules = [ReviewListViewModule::class])
internal interface ReviewListViewComponent {

    fun inject(fragment: ReviewListFragment)

    fun getDependency(): ReviewListDependency

    fun getRouter(): ReviewListRouter

    fun getPresenter(): ReviewListViewContract.Presenter

    fun getViewModel(): ReviewListViewModel

    @Component.Builder
    interface Builder {

        fun component(component: ReviewListComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: ReviewListViewModel): Builder

        @BindsInstance
        fun params(params: ReviewListParams): Builder

        fun build(): ReviewListViewComponent
    }
}
