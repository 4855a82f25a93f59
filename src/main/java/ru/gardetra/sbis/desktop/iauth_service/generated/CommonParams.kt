package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Общие параметры аутентификации с учетом использования идентификаторов устройства
 */
@Keep data class CommonParams (
    var deviceIds: HashMap<String?, String?>? = null,
			var device: String? = null /*String*/,
			var machineName: String? = null /*String*/,
			var onlyAccount: Boolean? = null /*Boolean*/,
			var currentClient: Int? = null /*Int32*/,
			var appClientId: String? = null /*String*/,
			var appSecret: String? = null /*String*/,
			var needHierarchy: Boolean? = null /*Boolean*/,
			var originDeviceId: String? = null /*String*/
)
