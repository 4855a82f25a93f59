package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Информация, необходимая для создания клиента
 */
@Keep
data class LegalPersonClientCreateInfo (
		var type: ClientType = ClientType.COMPANY

)
{}
