package ru.gardetra.sbis.catalog_card.nom.extensions.marking.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel

/**
 * Store для обработки действий пользователя с блоком для редактирования маркируемой номенклатуры
 * и логики отправления этих изменений в карточку редактирования
 * */
internal interface NomenclatureMarkingStore : Store<NomenclatureMarkingStore.Intent, NomenclatureMarkingStore.State, NomenclatureMarkingStore.Label> {

    /**
     * Возможные действия пользователя в блоке выбора категории/вида маркируемой номенклатуры
     * */
    sealed interface Intent {
        data object ClickGroup : Intent
        data object ClickType : Intent
        /**
         * The group is nullable, so a selection can come back without a group, just as State.group
         * may be null.
         */
        data class SelectedGroup(val group: MarkedGroupModel?) : Intent
        /**
         * Unlike SelectedGroup, this always carries a non-null type, while State.type itself may
         * be null.
         */
        data class SelectedType(val type: MarkedProductionType) : Intent
        data class NomenclatureChanged(val nom: Nomenclature) : Intent
    }

    /**
     * Состояние блока редактирования маркируемой номенклатуры
     * */
    data class State(
        val group: MarkedGroupModel? = null,
        val type: MarkedProductionType? = null,
        val tnvad: String? = null,
        val subAccounting: SubAccounting? = null,
        val canChangeGroup: Boolean = false,
        val canChangeType: Boolean = false
    )

    /**
     * Лейблы, которыми может обмениваться Store для передачи событий во внешний мир.
     * */
    sealed interface Label {
        /**
         * Holds a MarkedProductionGroup, not the MarkedGroupModel kept in State, so the group has
         * to be converted before it is sent; either value may be null.
         */
        data class SendChanges(val group: MarkedProductionGroup?, val type: MarkedProductionType?) : Label

        /**
         * Carries the current group together with the type; both may be null.
         */
        data class ShowTypeSelect(val group: MarkedProductionGroup?, val type: MarkedProductionType?) : Label
        data class ShowGroupSelect(val group: MarkedProductionGroup?) : Label
    }
}
