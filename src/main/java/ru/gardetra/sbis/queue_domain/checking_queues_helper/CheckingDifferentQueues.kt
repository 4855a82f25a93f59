package ru.gardetra.sbis.queue_domain.checking_queues_helper

import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue

/**
 * Колбаки для хелпера проверки на разные очереди
 */
interface CheckingDifferentQueues {
    /**
     * Опповещает потребителя об успешной проверке разных очередей
     */
    fun showDifferentQueuesErrorMessage(result: List<NomsByQueue>)

    /**
     * сообщает об ошибке при получении разных очередей
     */
    fun showCheckingErrorMessage(textRes: Int, throwable: Throwable)

    /**
     *  вызывается при любом исходе выполнения проверки на разные очереди
     */
    fun onCheckingDifferentQueuesFinally()
}
