package ru.gardetra.sbis.queue_domain.checking_queues_helper

import io.reactivex.Single
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue

/**
 * Реализация Обработчика проверки на наличие разных очередей
 */
class CheckingDifferentQueuesInteractorDelegateImpl(private val queueDomainCommandWrapper: QueueDomainCommandWrapper
): CheckingDifferentQueuesInteractorDelegate {

    /**
     * Проверка для записи и чата
     * в случае если выбраны 2 и более услуг у разных чат-специалистов выведет предупреждение
     * @param nomenclatureIds - массив запрашиваемых номенклатур
     * @return список с запрашиваемыми номенклатурами
     */
    @Throws(QueueDomainCommandWrapper.QueueException::class, QueueDomainCommandWrapper.QueueNoAvailableSpecialistException::class)
    override fun getNomenclaturesIfDifferentQueues(clientId: Int, salePointId: Int, nomenclatureIds: ArrayList<Long>): Single<List<NomsByQueue>> {
        // A new filter is built on every call, so separate checks never share filter state.
        val filter = QueuesListFilter().apply {
            this.clientId = clientId
            this.salePointId = salePointId
            // The same nomenclatureIds go both into the filter and to the wrapper as a separate
            // argument.
            this.nomenclatureIds = nomenclatureIds
        }

        return queueDomainCommandWrapper.getNomenclaturesIfDifferentQueues(filter, nomenclatureIds)
    }

}
