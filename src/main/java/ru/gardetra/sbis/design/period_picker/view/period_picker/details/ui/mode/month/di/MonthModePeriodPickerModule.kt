/*
 * Supplies the month mode's Dagger bindings: a resource provider, the calendar storage repository
 * built on it, result keys taken from the transfer model and a default store factory. Each binding
 * carries MonthModePeriodPickerScope, so a component of that scope hands out one instance of each.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.SbisPeriodPickerPlugin
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dagger-модуль месячного режима выбора периода
 */
@Module
internal class MonthModePeriodPickerModule {

    @Provides
    @MonthModePeriodPickerScope
    fun provideCalendarStorageRepository(resourceProvider: ResourceProvider): CalendarStorageRepository {
        // The ResourceProvider comes from provideResourceProvider below, so the repository uses
        // the same scoped instance as everything else in this scope.
        return CalendarStorageRepository(resourceProvider)
    }

    @Provides
    @MonthModePeriodPickerScope
    fun provideResourceProvider(context: Context): ResourceProvider {
        // A provider registered on SbisPeriodPickerPlugin wins; a new ResourceProvider is built
        // from the injected context only when resourceProvider or its get() result is null.
        return SbisPeriodPickerPlugin.resourceProvider?.get() ?: ResourceProvider(context)
    }

    @Provides
    @MonthModePeriodPickerScope
    fun provideResultKeysProvider(transferModel: CompactPickerTransferModel): CalendarRequestResultKeysProvider {
        // Only the base part of the transfer model feeds the keys, so its other fields have no
        // effect on them.
        return CalendarRequestResultKeysProvider.from(transferModel.base)
    }

    /**
     * Фабрика для создания сторов
     */
    @Provides
    @MonthModePeriodPickerScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
