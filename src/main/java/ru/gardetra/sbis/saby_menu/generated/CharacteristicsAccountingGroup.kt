/*
 * Holds one group for characteristics accounting, with its UUID, order number, label and chip
 * list, all defaulted.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class CharacteristicsAccountingGroup(
   var groupUuid: UUID = UUID(0, 0),
   var orderNum: Int = 0,
   var label: String = "",
   var characteristicsAccountingChips: ArrayList<CharacteristicsAccountingChips> = ArrayList<CharacteristicsAccountingChips>()
 )
