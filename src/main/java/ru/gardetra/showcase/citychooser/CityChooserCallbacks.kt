package ru.gardetra.showcase.citychooser

import ru.gardetra.showcase.citychooser.contract.CityChooserDependency

/**
 * Зависимости модуля, которые плагин получает от других фич.
 */
internal interface CityChooserCallbacks : CityChooserDependency
