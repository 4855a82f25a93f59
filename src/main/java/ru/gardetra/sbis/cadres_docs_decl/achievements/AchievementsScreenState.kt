package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Состояние экрана достижений при открытии.
 */
enum class AchievementsScreenState {
    /** Просмотр */
    SHOWING,
    /** Редактирование */
    EDITING
}
