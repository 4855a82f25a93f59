/*
 * Dagger module of the options screen. It supplies a DefaultStoreFactory for building the store,
 * and it hands out the service held by LocalFeaturePlugin rather than creating one, so switches
 * made on this screen change that object.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.localfeaturetoggle.LocalFeaturePlugin
import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService

@Module
internal class LocalFeatureToggleModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    fun provideLocalFeatureToggleService(): LocalFeatureToggleService = LocalFeaturePlugin.localFeatureToggleService
}
