package ru.gardetra.sbis.catalog.domain.modifiers

import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature

/**
 * Интерфейс сервиса для получения модификаторов номенклатуры
 */
interface ModifiersNomenclatureDataService {
    /**
     * Метод, возвращающий список модификаторов номенклатуры, по UUID номенклатуры
     *
     * @param nomenclatureUUID                             UUID номенклатуры
     * @return список моделей из контроллера
     */
    suspend fun getModifiers(nomenclatureUUID: Long): List<ModifiersNomenclature>
}
