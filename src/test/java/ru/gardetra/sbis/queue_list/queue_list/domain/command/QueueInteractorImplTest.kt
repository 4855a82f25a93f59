/*
 * Checks how QueueInteractorImpl builds its QueuesFilter and shapes its result, with proxies
 * standing in for the domain command wrapper and the login interface. The wrapper proxy records
 * every filter it receives and answers with a fixed Triple, while the login proxy supplies the
 * person UUID. The assertions read the recorded filters, so the order of calls decides which
 * filter each one sees.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.electronic.queue.mobile.generated.QueueType as QueueTypeDto
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** The queue list asks for a sale point's queues of the given kinds, only the signed-in person's when the permission says so. */
class QueueInteractorImplTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that routes every call to answer with the
     * method's name and arguments, using an empty array for no-argument calls; it works only for
     * interfaces.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `the filter carries the request, the person only when asked, and the result keeps the queues and their count`() {
        val person = UUID.randomUUID()
        val filters = mutableListOf<QueuesFilter>()
        val queues = listOf(Queue.stub().copy(id = 3))
        val wrapper = fake<QueueDomainCommandWrapper> { name, args ->
            check(name == "getQueues") { name }
            // Keeps every filter, so the assertions can inspect both the first and the last
            // request.
            filters += args[0] as QueuesFilter
            // The middle Boolean is absent from the expected result: the answer is checked as the
            // queues paired with the count 7.
            Observable.just(Triple(queues, true, 7))
        }
        // Any call other than getCurrentPersonId fails the test, so the interactor may only ask
        // the login for the person id.
        val login = fake<LoginInterface> { name, _ -> if (name == "getCurrentPersonId") person.toString() else error(name) }
        val interactor = QueueInteractorImpl(wrapper, QueuesListFilter(), login)

        // The first argument, 8, ends up as pointId and the second, 5, as clientId; with the flag
        // false, no person filter is set and the page size is 1.
        val result = runBlocking { interactor.getQueueAndCount(8, 5, arrayListOf(QueueType.STREAM), false).toList() }
        assertEquals(listOf(queues to 7), result)
        with(filters.single()) {
            assertEquals(5L, clientId)
            assertEquals(8L, pointId)
            assertEquals(arrayListOf(QueueTypeDto.STREAM), types)
            assertNull(personUuids)
            assertEquals(1L, pagination.pageSize)
        }

        // Setting the flag puts the signed-in person's UUID in as the only person filter.
        runBlocking { interactor.getQueueAndCount(8, 5, arrayListOf(QueueType.PERSON), true).toList() }
        assertEquals(arrayListOf(person), filters.last().personUuids)
    }

    @Test
    fun `a request without the permission flag after one with it asks for every person's queues`() {
        val filters = mutableListOf<QueuesFilter>()
        val wrapper = fake<QueueDomainCommandWrapper> { _, args ->
            filters += args[0] as QueuesFilter
            Observable.just(Triple(emptyList<Queue>(), true, 0))
        }
        val login = fake<LoginInterface> { _, _ -> UUID.randomUUID().toString() }
        val interactor = QueueInteractorImpl(wrapper, QueuesListFilter(), login)

        // Two calls on one interactor: the second call's flag alone must decide, so the person
        // filter is not kept from the first.
        runBlocking { interactor.getQueueAndCount(8, 5, arrayListOf(QueueType.PERSON), true).toList() }
        runBlocking { interactor.getQueueAndCount(8, 5, arrayListOf(QueueType.PERSON), false).toList() }
        assertNull(filters.last().personUuids)
    }
}
