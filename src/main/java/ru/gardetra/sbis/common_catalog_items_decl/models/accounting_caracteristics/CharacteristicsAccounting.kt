/*
 * Carries accounting characteristics between the cart and menu generated models and the parcelable
 * UI models here. A selected characteristic converts both ways, and a group with its chip variants
 * converts one way. Chip states map onto the local enum by name.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Выбранная учётная характеристика позиции.
 *
 * @param groupUuid идентификатор группы характеристик
 * @param groupNum  порядковый номер группы
 * @param itemUuid  выбранное значение
 */
@Parcelize
data class CharacteristicsAccounting(
    val groupUuid: UUID,
    val groupNum: Int,
    val itemUuid: String
) : Parcelable

/**
 * Группа учётных характеристик с вариантами выбора.
 */
data class CharacteristicsAccountingGroup(
    val groupUuid: UUID,
    val orderNum: Int,
    val label: String,
    val characteristicsAccountingChips: List<CharacteristicsAccountingChips>
)

/**
 * Вариант учётной характеристики группы [groupUuid].
 */
data class CharacteristicsAccountingChips(
    val groupUuid: UUID,
    val orderNum: Int,
    val value: String,
    val balance: Int,
    val state: CharacteristicsAccountingChipsState
)

/**
 * Состояние варианта учётной характеристики.
 */
enum class CharacteristicsAccountingChipsState {
    /**
     * Constant names must match the generated chip state names, since the group mapping calls
     * valueOf on the name.
     */
    AVAILABLE,
    SELECTED,
    DISABLE
}

/**
 * The generated orderNum becomes groupNum and value becomes itemUuid; the reverse map below puts
 * them back in the same positions.
 */
fun ru.gardetra.saby.clients.cart.generated.CharacteristicsAccounting.map() =
    CharacteristicsAccounting(groupUuid, orderNum, value)

fun CharacteristicsAccounting.map() =
    ru.gardetra.saby.clients.cart.generated.CharacteristicsAccounting(groupUuid, groupNum, itemUuid)

/**
 * Each chip takes the group's uuid and order number, not its own, and an unknown state name makes
 * valueOf throw IllegalArgumentException.
 */
fun ru.gardetra.sbis.saby_menu.generated.CharacteristicsAccountingGroup.map() =
    CharacteristicsAccountingGroup(
        groupUuid,
        orderNum,
        label,
        characteristicsAccountingChips.map { chips ->
            CharacteristicsAccountingChips(
                groupUuid,
                orderNum,
                chips.value,
                chips.balance,
                CharacteristicsAccountingChipsState.valueOf(chips.state.name)
            )
        }
    )
