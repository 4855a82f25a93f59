package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Откуда открыт экран достижений.
 */
enum class AchievementsOpenFrom {
    /** Из карточки сотрудника */
    EMPLOYEE_CARD,
    /** Из другого места */
    OTHER
}
