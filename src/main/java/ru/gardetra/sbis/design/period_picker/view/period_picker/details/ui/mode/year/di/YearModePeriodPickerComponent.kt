/*
 * Dagger component for the year calendar. Its factory binds the app context, the view factory and
 * the transfer model as instances, and the module supplies the remaining bindings. injector()
 * returns an assisted factory that builds a controller for a given fragment.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView

/**
 * Даггер компонент календаря лет.
 */
@[Component(modules = [YearModePeriodPickerModule::class]) YearModePeriodPickerScope]
/**
 * Bindings marked with YearModePeriodPickerScope are created once per instance of this component,
 * so each component built through Factory.create holds its own copies.
 */
internal interface YearModePeriodPickerComponent {

    /** Фабрика контроллера фрагмента. */
    fun injector(): Injector

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {

        /** Создать компонент с контекстом приложения, фабрикой вью и данными календаря. */
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance viewFactory: YearModePeriodPickerView.Factory,
            @BindsInstance transferModel: CompactPickerTransferModel
        ): YearModePeriodPickerComponent
    }

    /** Создание контроллера для фрагмента. */
    @AssistedFactory
    interface Injector {

        /** Контроллер фрагмента [fragment]. */
        fun inject(fragment: Fragment): YearModePeriodPickerController
    }
}
