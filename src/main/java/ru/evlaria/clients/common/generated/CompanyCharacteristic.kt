/*
 * Holds one company characteristic for display; every field has a default, so an empty instance is
 * a FEATURE with UNKNOWN icon style, not selected and not clickable.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyCharacteristic(
  var id: String = "",

  /**
   * Название
   */
  var title: String = "",

  /**
   * Иконка особенности
   */
  var icon: String? = null,
  var iconStyle: CompanyCharacteristicIconStyle = CompanyCharacteristicIconStyle.UNKNOWN,
  var image: String? = null,
  var type: CompanyCharacteristicType = CompanyCharacteristicType.FEATURE,

  /**
   * Подсвечена ли/выбрана ли особенность
   */
  var selected: Boolean = false,

  /**
   * Кликабельна ли особенность
   */
  var active: Boolean = false,
)
