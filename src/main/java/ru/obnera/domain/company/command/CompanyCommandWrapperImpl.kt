package ru.obnera.domain.company.command

import java.util.HashMap

import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.CompanyCallbackResult

import timber.log.Timber

/**
 * Системные имена для тестирования
 */
val TESTING_SYSTEM_NAME = listOf(
   "SabyBrandAvocadoMobile",
   "SabyBrandExampleSalonMobile",
   "SabyBrandMoyTolstiyDrugMobile",
   "SabyBrandEpiccenterMobile"
)

/**
 * Достает из метаданных хэш фильтра, если возникла ошибка, возвращает налл.
 */
fun HashMap<String, String>?.getFilterHash() = try {
   // A missing map, a missing key or a non-numeric value all give null. For example, "42" gives
   // 42L.
   this?.get("FilterHash")?.toLongOrNull()
} catch (e: Exception) {
   Timber.e(e)
   null
}

/**
 * Маппит [CompanyCallbackResult] в [HashMap].
 */
fun CompanyCallbackResult.map() = hashMapOf<String, String>().apply {
   // Проверка на изменение избранного.
   if (favoriteChanged) {
      put("FavoriteChanges", "FavoriteChanges")
   }
   // Stored as text so that getFilterHash can parse it back. For example, 42L becomes "42".
   filterHash?.let { put("FilterHash", it.toString()) }

   // Если идет NETWORK_ERROR, то пробрасываем это состояние в HashMap.
   if (errorCode == CloudRespondStatusCode.NETWORK_ERROR) {
      put("NETWORK_ERROR", "NETWORK_ERROR")
   }
}
