package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры клиента, от имени которого необходимо авторизоваться
 */
@Keep data class ClientData (
    var userId: Long = 0 /*Int64*/,
			var clientId: Long = 0 /*Int64*/,
			var billingId: Long? = null /*Int64*/,
			var userClass: String? = null /*String*/,
			var clientName: String = "" /*String*/
)
