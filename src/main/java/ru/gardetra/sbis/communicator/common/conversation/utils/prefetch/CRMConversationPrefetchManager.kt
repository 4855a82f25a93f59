package ru.gardetra.sbis.communicator.common.conversation.utils.prefetch

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер предварительной загрузки данных CRM переписки (данных консультации и первой страницы
 * сообщений) до открытия её экрана.
 */
interface CRMConversationPrefetchManager {

    /** Начать предзагрузку консультации [consultationUuid], открываемой по сценарию [useCase]. */
    fun prefetch(consultationUuid: UUID, useCase: CRMConsultationCase): Completable

    /** Забыть предзагруженные данные. */
    fun clear()

    /** Начата ли предзагрузка консультации [consultation]. */
    fun isReady(consultation: UUID): Boolean

    /** Поставщик менеджера предзагрузки. */
    interface Provider : Feature {
        val prefetchManager: CRMConversationPrefetchManager
    }
}
