package ru.gardetra.sbis.motivation_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для открытия карточки мотивации.
 */
interface MotivationFeature : Feature
