package ru.gardetra.sbis.design.container

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Контейнер, показывающий содержимое поверх экрана в позиции, которую вычисляют локаторы.
 */
interface SbisContainer {

    /** Модель контейнера: [ContainerViewModel.closeContainer] закрывает его. */
    val viewModel: ContainerViewModel

    /** Затемнение под контейнером. */
    var dimType: DimType

    /** Анимировать ли появление и изменение размеров. */
    var animated: Boolean

    /** Закрывать ли контейнер по касанию вне его. */
    var isCloseOnTouchOutside: Boolean

    /** Рисовать ли стандартный фон контейнера. */
    var useDefaultBackground: Boolean

    /** Показать контейнер в [fragmentManager] с заданными локаторами. */
    fun show(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator = ScreenHorizontalLocator(),
        verticalLocator: VerticalLocator = ScreenVerticalLocator()
    )

    /** Закрыть контейнер. */
    fun dismiss()
}
