package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import android.content.Context
import dagger.assisted.AssistedFactory

/**
 * Фабрика маппера обращений в Поддержку для экрана с контекстом [context].
 */
@AssistedFactory
interface SupportConsultationMapperFactory {

    /** Создать маппер, форматирующий даты в контексте [context]. */
    fun create(context: Context): SupportConsultationMapper
}
