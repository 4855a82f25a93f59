/*
 * Converts a generated characteristic folder into the app's folder model by mapping each item with
 * the folder's id.
 */
package ru.obnera.models.model.company_characteristic

import ru.evlaria.clients.common.generated.CompanyCharacteristicFolder as GeneratedCompanyCharacteristicFolder

/**
 * Функция преобразования список характеристик из генерека в список аналогов для приложения
 */
internal fun GeneratedCompanyCharacteristicFolder.map(): CompanyCharacteristicFolder {
    val folderId = id
    val characteristics = items.map {
        it.map(folderId)
    }
    // The folder type comes from the first item, so an empty list, or a first item with no type,
    // falls back to FEATURE.
    return CompanyCharacteristicFolder(
        id = folderId,
        title = title.orEmpty(),
        items = characteristics,
        type = items.firstOrNull()?.type?.map() ?: CompanyCharacteristicType.FEATURE,
        false,
        singleChoice = singleChoice
    )
}
