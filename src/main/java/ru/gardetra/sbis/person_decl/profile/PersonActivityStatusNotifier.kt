package ru.gardetra.sbis.person_decl.profile

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича уведомления об активности персон.
 */
interface PersonActivityStatusNotifier : Feature
