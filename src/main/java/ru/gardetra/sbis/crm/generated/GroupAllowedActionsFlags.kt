package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class GroupAllowedActionsFlags : EnumWithValue {
	IS_DELETE {
		// Each constant reports its value through getValue, not its ordinal.
		override fun getValue(): Long {
			return 0x1
		}
	};
}
