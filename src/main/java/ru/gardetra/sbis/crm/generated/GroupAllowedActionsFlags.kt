package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class GroupAllowedActionsFlags(override val value: Long) : EnumWithValue {
	// Each constant reports its value through value, not its ordinal.
	IS_DELETE(0x1);
}
