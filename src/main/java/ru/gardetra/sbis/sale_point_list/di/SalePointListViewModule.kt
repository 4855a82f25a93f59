/*
 * Dagger module that gives the screen a store factory and a router, both scoped to
 * SalePointListViewScope, so one component instance hands out a single DefaultStoreFactory and a
 * single SalePointListPhoneRouter. The router is built from the AndroidComponent and
 * SalePointSelectionParams bound in SalePointListViewComponent's factory.
 */
package ru.gardetra.sbis.sale_point_list.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter
import ru.gardetra.sbis.sale_point_list.router.SalePointListPhoneRouter

@Module
class SalePointListViewModule {

    @Provides
    @SalePointListViewScope
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    @SalePointListViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        params: SalePointSelectionParams
    ): SalePointListRouter = SalePointListPhoneRouter(androidComponent, params)
}
