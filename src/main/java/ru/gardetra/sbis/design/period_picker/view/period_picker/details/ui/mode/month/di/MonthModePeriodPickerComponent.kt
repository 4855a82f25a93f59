/*
 * Declares the Dagger graph for the month calendar. Its factory takes the application context, a
 * view factory and the transfer model as bound instances, and MonthModePeriodPickerModule supplies
 * the rest under MonthModePeriodPickerScope. The graph exposes an Injector that makes a controller
 * for a given fragment; the fragment is passed in at that call instead of coming from the graph.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView

/**
 * Даггер компонент календаря месяцев.
 */
@[Component(modules = [MonthModePeriodPickerModule::class]) MonthModePeriodPickerScope]
/**
 * Scoped bindings live as long as one component instance, so each create call gets its own set.
 */
internal interface MonthModePeriodPickerComponent {

    /** Фабрика контроллера фрагмента. */
    fun injector(): Injector

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {

        /** Создать компонент с контекстом приложения, фабрикой вью и данными календаря. */
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance viewFactory: MonthModePeriodPickerView.Factory,
            @BindsInstance transferModel: CompactPickerTransferModel
        ): MonthModePeriodPickerComponent
    }

    /** Создание контроллера для фрагмента. */
    @AssistedFactory
    interface Injector {

        /** Контроллер фрагмента [fragment]. */
        fun inject(fragment: Fragment): MonthModePeriodPickerController
    }
}
