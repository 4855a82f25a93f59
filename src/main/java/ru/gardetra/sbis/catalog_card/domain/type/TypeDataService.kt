package ru.gardetra.sbis.catalog_card.domain.type

import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel

/**
 * Сервис получения данных по типу номенклатуры.
 */
interface TypeDataService {

    /** Прочитать тип номенклатуры по [id]; null, если его нет. */
    suspend fun read(id: UUID): NomenclatureTypeModel?
}
