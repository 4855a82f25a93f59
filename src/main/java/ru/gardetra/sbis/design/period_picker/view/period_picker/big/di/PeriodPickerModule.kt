package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dagger-модуль большого календаря.
 */
@Module
internal class PeriodPickerModule {

    /** Фабрика сторов. */
    @Provides
    @PeriodPickerScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** Роутер переключения режимов календаря. */
    @Provides
    @PeriodPickerScope
    fun providePeriodPickerRouter(model: BigPickerTransferModel): PeriodPickerRouter = PeriodPickerRouter(model)
}
