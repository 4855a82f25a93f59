/*
 * Supplies the MVIKotlin StoreFactory for the call-waiting screen; the binding has no scope, so
 * each request builds a new DefaultStoreFactory.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides

/**
 * Модуль экрана ожидания звонка.
 */
@Module
internal class FlashCallModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
