/*
 * Dagger module that adds three @Singleton providers to ReceiptSingletonComponent, all declared in
 * the companion object because the module itself is an interface. Each provider builds a new
 * object, and the scope alone makes the component reuse it.
 */
package ru.gardetra.sbis.business.receipt.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.receipt.ReceiptFeatureImpl
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder

/**
 * Модуль зависимостей [ReceiptSingletonComponent].
 */
@Module
interface ReceiptSingletonModule {

    companion object {

        /**
         * The explicit JvmName keeps the module-suffixed JVM name of this internal function, and
         * the matching factory class calls it under that name.
         */
        @Singleton
        @Provides
        @JvmName("provideRetailReportsFeature\$business_receipt_release")
        internal fun provideRetailReportsFeature(): ReceiptFeature = ReceiptFeatureImpl()

        /** Одно событие ждёт подписчика, более новое вытесняет его. */
        @Singleton
        @Provides
        @JvmStatic
        fun provideReceiptProductEvent(): MutableSharedFlow<UUID> =
            MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        /**
         * A singleton scope means that every consumer of the component gets the same holder.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideForceRefreshActionHolder(): ForceRefreshActionHolder = ForceRefreshActionHolder()
    }
}
