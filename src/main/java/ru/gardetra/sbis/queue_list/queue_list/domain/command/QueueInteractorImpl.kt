package ru.gardetra.sbis.queue_list.queue_list.domain.command

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Интерактор для взаимодействия со списком очередей.
 */
internal class QueueInteractorImpl(
        private val queueDomainCommandWrapper: QueueDomainCommandWrapper,
        private val queueFilter: QueuesListFilter,
        private val loginInterface: LoginInterface
): QueueInteractor {

    /**
     * Настраиваем [QueuesListFilter].
     * [salePointId] идентификатор торговой точки, по которой выбираем очереди,
     * [clientId] идентификатор клиента, по которой выбираем очереди,
     * [types] типы очередей, которые получаем,
     * [needOpenCurrentQueueByPermission] нужно ли получить только очереди текущего авторизованного сотрудника.
     * @return Экземпляр [QueuesFilter] для дальнейшей обработки.
     */
    private fun getQueueListFilter(
            salePointId: Int,
            clientId: Int,
            types: ArrayList<QueueType>,
            needOpenCurrentQueueByPermission: Boolean
    ): QueuesFilter = queueFilter.apply {
        // The injected filter instance is mutated in place on every call. These three fields are
        // overwritten each time, so they always match the latest request.
        this.clientId = clientId
        this.salePointId = salePointId
        this.types = types
        personUuids = null
        if (needOpenCurrentQueueByPermission) {
            // Person ids are assigned only when the flag is set and a current person id exists.
            // Otherwise personUuids stays null, as in a new filter.
            loginInterface.currentPersonId?.toUuid()?.let {
                personUuids = arrayListOf(it)
            }
        }
    }.queryBuilder().itemsCount(MAX_COUNT_PERSON_ID).build()

    /**
     * Получает список очередей и их количество в виде [Flow].
     *
     * @param salePointId идентификатор точки продаж.
     * @param clientId клиент, который добавил очередь.
     * @param types типы очередей. Можно выбрать несколько.
     * @param needOpenCurrentQueueByPermission флаг, который говорит необходимо, или нет получать очереди текущего сотрудника.
     */
    override fun getQueueAndCount(
            salePointId: Int,
            clientId: Int,
            types: ArrayList<QueueType>,
            needOpenCurrentQueueByPermission: Boolean
    ): Flow<Pair<List<Queue>?, Int>> = queueDomainCommandWrapper.getQueues(
            filter = getQueueListFilter(salePointId, clientId, types, needOpenCurrentQueueByPermission)
    )
            .map { it.queueAndCountMapper() }
            .asFlow()

    /**
     * The query built from the filter requests one item (itemsCount = 1).
     */
    private companion object {
        /**
         * Кол-во элементов в запросе
         */
        private const val MAX_COUNT_PERSON_ID = 1
    }

}
