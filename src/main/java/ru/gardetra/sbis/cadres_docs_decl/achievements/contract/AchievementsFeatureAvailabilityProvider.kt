package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

/**
 * Проверка доступности функциональности достижений.
 */
interface AchievementsFeatureAvailabilityProvider
