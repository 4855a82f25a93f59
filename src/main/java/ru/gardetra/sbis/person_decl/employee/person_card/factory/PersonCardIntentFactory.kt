package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента карточки персоны.
 */
interface PersonCardIntentFactory : Feature {

    /**
     * Создать интент для открытия карточки персоны.
     *
     * @param context контекст
     * @param personUuid идентификатор персоны
     */
    fun createPersonCardIntent(context: Context, personUuid: UUID): Intent
}
