package ru.gardetra.sbis.queue_domain.checking_queues_helper

/**
 * Runs the different-queues check for the given params; onDestroy ends its resource use.
 */
interface CheckingDifferentQueuesDelegate {

    /**
     * Проверка выбранных услуг на принадлежность к разным очередям
     * в случае если выбраны 2 и более услуг у разных чат-специалистов выведет предупреждение
     */
    fun checkDifferentQueues(params: CheckingParams)

    /**
     * Очищаем использование ресурсов
     */
    fun onDestroy()
}
