package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Тип документов достижений.
 */
enum class AchievementsType {
    /** Поощрения */
    ENCOURAGEMENT,
    /** Взыскания */
    PENALTY
}
