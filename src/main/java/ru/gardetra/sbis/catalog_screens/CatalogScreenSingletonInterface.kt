package ru.gardetra.sbis.catalog_screens

import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Зависимости модуля экранов каталога, доступные его экранам.
 */
interface CatalogScreenSingletonInterface {

    /** Помощник прокрутки списков. */
    fun scrollHelper(): ScrollHelper

    /** Показ подсказок у полей ввода. */
    fun tooltipInterface(): TooltipInterface

    /** Контроллер штрихкодов. */
    fun barCodesController(): BarCodesController
}
