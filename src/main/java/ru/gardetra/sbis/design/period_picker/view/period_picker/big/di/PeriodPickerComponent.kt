package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView

/**
 * Даггер компонент для фичи
 */
@[Component(modules = [PeriodPickerModule::class]) PeriodPickerScope]
/**
 * Each component instance binds its own view factory and transfer model, and PeriodPickerScope
 * objects live as long as that instance. The fragment builds a new one in every onCreate, so
 * scoped objects are never shared between fragment instances.
 */
internal interface PeriodPickerComponent {

    /**
     * Возвращает фабрику для инжекта зависимостей со скоупом фрагмента
     *
     * @return фабрика для внедрения зависимостей
     */
    fun injector(): Injector

    /** Фабрика получения [PeriodPickerComponent] */
    @Component.Factory
    interface Factory {

        /**
         * Создает компонент фичи
         *
         * @param viewFactory фабрика для создания view
         * @param model данные переданные из другого фрагмента для создания вью
         * @return компонент фичи
         */
        fun create(
            @BindsInstance viewFactory: PeriodPickerView.Factory,
            @BindsInstance model: BigPickerTransferModel,
        ): PeriodPickerComponent
    }

    /** Интерфейс для инжекта в конкретный фрагмент со скоупом фрагмента */
    @AssistedFactory
    interface Injector {
        /**
         * Внедрение в конкретный фрагмент
         *
         * @param fragment фрагмент, в которые требуется внедрить зависимости
         * @return контроллер для вью
         */
        fun inject(fragment: Fragment): PeriodPickerController
    }
}
