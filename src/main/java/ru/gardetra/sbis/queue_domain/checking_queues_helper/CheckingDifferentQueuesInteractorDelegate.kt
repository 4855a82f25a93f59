package ru.gardetra.sbis.queue_domain.checking_queues_helper

import io.reactivex.Single
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue

/**
 * Обработчик проверки на наличие разных очередей
 */
interface CheckingDifferentQueuesInteractorDelegate {

    /**
     * Проверка для записи и чата
     * в случае если выбраны 2 и более услуг у разных чат-специалистов выведет предупреждение
     * @param nomenclatureIds - массив запрашиваемых номенклатур
     * @return список с запрашиваемыми номенклатурами
     */
    @Throws(QueueDomainCommandWrapper.QueueException::class, QueueDomainCommandWrapper.QueueNoAvailableSpecialistException::class)
    fun getNomenclaturesIfDifferentQueues(clientId: Int, salePointId: Int, nomenclatureIds: ArrayList<Long>): Single<List<NomsByQueue>>
}
