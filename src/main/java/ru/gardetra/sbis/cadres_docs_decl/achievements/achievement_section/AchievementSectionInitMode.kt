package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import java.util.UUID

/**
 * Режим инициализации секции достижений
 *
 */
sealed interface AchievementSectionInitMode {

    /**
     * Стандартная инициализация с заданием идентификатора документа
     *
     * @param documentUUID идентификатор достижения
     */
    class Default(val documentUUID: UUID) : AchievementSectionInitMode

    /**
     * Отложеная инициализация
     */
    data object Lazy : AchievementSectionInitMode
}
