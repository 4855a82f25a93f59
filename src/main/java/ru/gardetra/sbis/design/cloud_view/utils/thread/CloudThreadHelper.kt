package ru.gardetra.sbis.design.cloud_view.utils.thread

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadData

/**
 * Хранилище для хранения и прочтения тредов, привязанных на исходящие сообщения
 */
internal object CloudThreadHelper {
    private val outcomeMessageThreads: ConcurrentHashMap<UUID, Set<UUID>> = ConcurrentHashMap()

    private val threads: ConcurrentHashMap<UUID, ThreadData> = ConcurrentHashMap()

    /**
     * Добавляет данные по треду, в который можно перейти по исходящему сообщению
     *
     * @param outcomeParentMessageUuid - uuid сообщения
     * @param threadData - данные треда, куда ведёт этот id
     */
    fun addOutcomeThread(outcomeParentMessageUuid: UUID, threadData: ThreadData) {
        val dialogUuid = threadData.dialogUuid
        // Thread data is keyed by dialog uuid, so a later add for the same dialog replaces the
        // data for every message linking to it.
        threads[dialogUuid] = threadData
        // A new set is stored instead of changing the old one, so sets held by readers never
        // change; adding a dialog uuid twice keeps one entry.
        outcomeMessageThreads.compute(outcomeParentMessageUuid) { _, threadIds ->
            threadIds?.toMutableSet()?.apply {
                add(dialogUuid)
            } ?: setOf(dialogUuid)
        }
    }

    /**
     * Возвращает данные тредов по uuid исходящего сообщения, куда ведут ссылки с этого сообщения
     *
     * @param outcomeMessageUuid uuid исходящего сообщения
     */
    fun getOutcomeMessageThreads(outcomeMessageUuid: UUID): List<ThreadData> {
        // Unknown messages give an empty list.
        return outcomeMessageThreads[outcomeMessageUuid]?.mapNotNull { threads[it] } ?: emptyList()
    }

    /**
     * Является ли тред единственным, к которому привязаны какие-то исходящие сообщения
     * @param threadUuid uuid треда
     */
    fun isSingleThread(threadUuid: UUID): Boolean =
        outcomeMessageThreads.values.any { outcomeThread ->
            outcomeThread.contains(threadUuid) && outcomeThread.size == 1
        }

}
