package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Код ошибки валидации контакта
 */
@Keep
 data class ContactValidationErrorCode(
val dummy:kotlin.Unit? = null ) {
  /**
   * The codes are plain Int constants. Instances of this class carry no value.
   */
  companion object {
    /**
     * id контрагента не указан
     */
    const val NO_CLIENT_ID = 1
    /**
     * имя или роль представителя контрагента юр. лица.
     */
    const val REPRESENTATIVE_IN_PERSON = 2
  }
}
