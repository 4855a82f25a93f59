package ru.gardetra.sbis.catalog_screens.domain.type

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper

/**
 * Реализация [TypeDataService] для получения данных по типу из базы через [NomTypeController].
 */
internal class TypeDataServiceImpl : TypeDataService {

    /**
     * Контроллер для взаимодействия с информацией по типу из базы.
     */
    private val nomTypeController by lazy { NomTypeController.instance() }

    override suspend fun read(id: UUID): NomenclatureTypeModel? {
        // The controller call runs on the IO dispatcher; the lazy controller is also first created
        // there.
        return withContext(Dispatchers.IO) {
            // A null read is returned as is, without mapping.
            nomTypeController.read(id)?.let { NomenclatureTypeMapper.toData(it) }
        }
    }
}
