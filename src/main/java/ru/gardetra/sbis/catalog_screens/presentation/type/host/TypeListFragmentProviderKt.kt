/*
 * Builds the default filter for the nomenclature type list. It covers six product and service
 * categories and excludes the courses and events service types. A new TypeFilter is built on each
 * call, so changes one caller makes do not affect the filter another caller receives.
 */
@file:JvmName("TypeListFragmentProviderKt")

package ru.gardetra.sbis.catalog_screens.presentation.type.host

import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.NomTypeServiceType
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter

fun createDefaultTypeFilter(): TypeFilter {
    return TypeFilter().apply {
        category = arrayListOf(
            CategoryType.PRODUCTS,
            CategoryType.SERVICES,
            CategoryType.NON_EXCLUSIVE_RIGHTS,
            CategoryType.MATERIALS,
            CategoryType.FINISHED_GOODS,
            CategoryType.COMPLECTS
        )
        excludeServiceTypes = arrayListOf(
            NomTypeServiceType.COURSES,
            NomTypeServiceType.EVENTS
        )
    }
}
