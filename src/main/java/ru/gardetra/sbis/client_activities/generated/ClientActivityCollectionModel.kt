package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Внутренняя модель CollectionStorage.
 * @property id               ID модели.
 * @property data             Данные отображения.
 * @property parent           ID родителя, опционально.
 * @property nodeType         Тип узла.
 * @property path             Путь в иерархии.
 */
@Keep
data class ClientActivityCollectionModel(
    var id: String = "",
    var data: ClientActivityViewData = ClientActivityViewData(),
    var parent: ParcelableTuple1<String>? = null,
    var nodeType: Boolean? = null,
    var path: ArrayList<PathModel<ParcelableTuple1<String>, HashMap<String, String>>>? = null
): IdentifierProtocol<ParcelableTuple1<String>>
{
    /**
     * Models with the same id share an identifier even when data, parent, nodeType or path differ.
     * Data class equality still compares every field.
     */
    override fun getIdentifier(): ParcelableTuple1<String> = ParcelableTuple1(id)
}
