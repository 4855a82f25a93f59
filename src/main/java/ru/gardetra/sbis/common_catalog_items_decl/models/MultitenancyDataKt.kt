@file:JvmName("MultitenancyDataKt")

package ru.gardetra.sbis.common_catalog_items_decl.models

/** Преобразует данные в локальную модель. */
fun ru.gardetra.sbis.saby_menu.generated.MultitenancyData.map() = MultitenancyData(clientId, companyKey)

/** Преобразует данные во внешнюю модель. */
fun MultitenancyData.map() = ru.gardetra.sbis.saby_menu.generated.MultitenancyData(clientId, companyKey)
