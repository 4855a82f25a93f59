package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * тип папки контрагентов.
 */
@Keep
 data class ContractorFolderType(
val dummy:kotlin.Unit? = null ) {
  /**
   * These constants are Long, unlike the Int codes in ContractorFolderKind, so compare them
   * against Long values.
   */
  companion object {
    /**
     * Системная папка
     */
    const val SYSTEM = 1.toLong()
    /**
     * Пользовательская папка
     */
    const val USER = 1000.toLong()
    /**
     * Черный список
     */
    const val BLACK_LIST = 2000.toLong()
  }
}
