/*
 * Dagger module that supplies the year-mode picker's dependencies, each scoped to
 * YearModePeriodPickerScope, so one instance is shared within a scope component. The store factory
 * comes from AndroidStoreFactory.default(), and the result keys are derived from the transfer
 * model's base. The storage repository is built on the ResourceProvider from this same module,
 * which prefers the plugin's provider and falls back to one made from Context. The component must
 * supply the transfer model and Context.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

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
 * Модуль для зависимостей режима выбора года.
 */
@Module
internal class YearModePeriodPickerModule {

    /** @SelfDocumented */
    @Provides
    @YearModePeriodPickerScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** @SelfDocumented */
    @Provides
    @YearModePeriodPickerScope
    fun provideResultKeysProvider(transferModel: CompactPickerTransferModel): CalendarRequestResultKeysProvider =
        CalendarRequestResultKeysProvider.from(transferModel.base)

    /** @SelfDocumented */
    @Provides
    @YearModePeriodPickerScope
    fun provideCalendarStorageRepository(resourceProvider: ResourceProvider): CalendarStorageRepository {
        // The resourceProvider argument is the scoped instance from provideResourceProvider, so
        // the repository shares it with any other consumer in the scope.
        return CalendarStorageRepository(resourceProvider)
    }

    /** @SelfDocumented */
    @Provides
    @YearModePeriodPickerScope
    fun provideResourceProvider(context: Context): ResourceProvider {
        // Falls back to a new ResourceProvider(context) when the plugin has no provider set or its
        // get() returns null; being scoped, the choice is made once per scope.
        return SbisPeriodPickerPlugin.resourceProvider?.get() ?: ResourceProvider(context)
    }
}
