package ru.gardetra.sbis.person_decl.motivation.cadres

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича кадрового учёта.
 */
interface CadresFeature : Feature
