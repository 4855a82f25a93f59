package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Представление списка клиентов.
 *          Представляет собой информацию о клиенте, чтобы отобразить на визуальном ряду значений в колонках.
 */
@Keep
data class ClientsViewModel(
        /** Идентификатор клиента. */
        var id: UUID = UUID(0,0),
        /** UUID папки клиента. */
        var parentNodeId: UUID? = null,
        /** Наименование клиента. */
        var name: String = "",
        /** Теги клиента. */
        var groups: ArrayList<ClientGroup> = ArrayList(),
        /** Дополнительное значение, соответствующее настройке отображения списка. */
        var subTitle: String? = null,
        /** Значение вне зависимости от настройки списка */
        var data1: String? = null,
        /** Данные в колонке */
        var data2: String? = null,
        var bodyData: BodyModel? = null,
        /** Идентификатор родительского узла. */
        var parent: ParcelableTuple2<UUID, UUID>? = null,
        /** Путь от корня. */
        var path: ArrayList<PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>>? = null,
        /** true - персона, false - узел, null - неизвестно. */
        var nodeType: Boolean? = null,
        /** Разрешенные действия над записью. */
        var allowedActions: EnumFlags<ClientAllowedActionsFlags> = EnumFlags(0),
        /** Наименование ответственного сотрудника. */
        var responsibleName: String? = null,
        /** Найденные в записи места поиска. Позиция начала и конца. */
        var searchHighlights: HashMap<ClientsViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
) : IdentifierProtocol<ParcelableTuple2<UUID, UUID>> {

    /**
     * The identifier pairs id with parentNodeId rather than using id alone. The same client id
     * under two folders therefore gives two identifiers. Data class equality still compares every
     * field, not just these two.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getIdentifier(): ParcelableTuple2<UUID, UUID> =
        ParcelableTuple2(this.id, this.parentNodeId) as ParcelableTuple2<UUID, UUID>
}
