package ru.gardetra.sbis.person_decl.employee.city_selector.factory

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента выбора города.
 */
interface CitySelectorIntentFactory : Feature
