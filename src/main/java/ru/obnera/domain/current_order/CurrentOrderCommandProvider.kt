package ru.obnera.domain.current_order

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.filter.CourseDetailsFilter
import ru.obnera.domain.current_order.filter.CoursesFilter
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Интерфейс провайдера для получения зависимостей из вне в фичу.
 */
interface CurrentOrderCommandProvider : BaseCommandWrapperProvider<CurrentOrderCommandWrapper> {

    /**
     * Фильтр списка курсов
     */
    val coursesFilter: CoursesFilter

    /**
     * Фильтр для деталей курса
     */
    val courseDetailsFilter: CourseDetailsFilter
}
