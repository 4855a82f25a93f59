package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * <pre>
 * Фильтр счетчика
 * </pre>
 *
 * <pre>
 * Filter to get consultation summary counters
 * </pre>
 */
@Keep
data class ConsultationCounterFilter (

    /**
     * <pre>
     * Идентификаторы каналов
     * </pre>
     *
     * <pre>
     * Channels identifiers
     * </pre>
     */
    var channelIds: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * <pre>
     * Идентификаторы источников
     * </pre>
     *
     * <pre>
     * Source identifiers
     * </pre>
     */
    var sourceIds: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * <pre>
     * Идентификаторы клиентов
     * </pre>
     *
     * <pre>
     * Client identifiers
     * </pre>
     */
    var clientIds: ArrayList<UUID> = ArrayList<UUID>(),

    var consultationGroupType: ConsultationGroupType = ConsultationGroupType.UNKNOWN,

    /**
     * <pre>
     * Режим отображения диалогов с операторами
     * </pre>
     *
     * <pre>
     * Operators chats view mode
     * </pre>
     */
    var operatorFilter: ConsultationOperatorFilterMode = ConsultationOperatorFilterMode.ALL,

    /**
     * <pre>
     * Игнорировать сообщения в чате с этими операторами. Используется для диалогов в папке с операторами
     * </pre>
     *
     * <pre>
     * pass chat operator user Ids to ignore messages
     * </pre>
     */
    var operatorIds: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * <pre>
     * Идентификаторы операторов, для которых пользователь создал пользовательскую папку
     * </pre>
     *
     * <pre>
     * Operators for which user has created folder
     * </pre>
     */
    var folderOperatorsIds: ArrayList<UUID> = ArrayList<UUID>(),

) {
}
