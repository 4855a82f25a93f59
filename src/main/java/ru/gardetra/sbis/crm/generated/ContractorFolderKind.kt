package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Вид папки контрагентов
 */
@Keep
 data class ContractorFolderKind(
val dummy:kotlin.Unit? = null ) {
  /**
   * The values are not contiguous: BLACK_LIST is 23, and 11 to 22 are not defined here. Do not
   * treat them as a dense index range.
   */
  companion object {
    /**
     * Системная
     */
    const val SYSTEM = 0
    /**
     * Избранное
     */
    const val FAVORITES = 1
    /**
     * Собственная фирма
     */
    const val BRANCHES = 2
    /**
     * Наши организации
     */
    const val OURS = 3
    /**
     * Контакты CRM
     */
    const val CRM = 4
    /**
     * Контакты физ. лиц
     */
    const val PRIVATE_INDIVIDUAL = 5
    /**
     * Техподдержка
     */
    const val HELP_DESK = 6
    /**
     * Поставщики
     */
    const val SUPPLIERS = 7
    /**
     * Выборки
     */
    const val SELECTIONS = 8
    /**
     * Выборка для рассылки
     */
    const val SELECTION_MAILINGS = 9
    /**
     * Выборка для дел
     */
    const val SELECTION_ACTIVITIES = 10
    /**
     * Черный список
     */
    const val BLACK_LIST = 23
  }
}
