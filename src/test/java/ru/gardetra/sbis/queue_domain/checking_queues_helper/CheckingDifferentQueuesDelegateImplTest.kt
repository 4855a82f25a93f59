/*
 * Checks CheckingDifferentQueuesDelegateImpl: it asks its interactor which queues serve a cart's
 * items and reports the outcome to the presenter. The fake presenter records each callback in
 * events. check builds the delegate over a fake interactor that returns the given Single, records
 * the arguments it receives and then verifies them. One group means success, more than one means
 * the queues error with the groups, and a failure means a message chosen by the type of error.
 * finally is expected after each outcome.
 */
package ru.gardetra.sbis.queue_domain.checking_queues_helper

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.sbis.queue_domain.R
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue

/** Before booking, a cart's services must share one queue: else an error names the queues, failures get their message. */
class CheckingDifferentQueuesDelegateImplTest {

    /**
     * Shared by the fake presenter and onSuccess, and cleared between cases, so each assertion
     * sees one run's events in order.
     */
    private val events = mutableListOf<Any>()
    private val presenter = object : CheckingDifferentQueues {
        // add rather than +=, because += with a List would add its elements one by one instead of
        // recording the list as one event.
        override fun showDifferentQueuesErrorMessage(result: List<NomsByQueue>) { events.add(result) }
        // Only the message resource is recorded; the throwable is not checked.
        override fun showCheckingErrorMessage(textRes: Int, throwable: Throwable) { events += textRes }
        override fun onCheckingDifferentQueuesFinally() { events += "finally" }
    }

    private fun check(answer: Single<List<NomsByQueue>>) {
        val asked = mutableListOf<Triple<Int, Int, List<Long>>>()
        CheckingDifferentQueuesDelegateImpl(presenter, object : CheckingDifferentQueuesInteractorDelegate {
            override fun getNomenclaturesIfDifferentQueues(clientId: Int, salePointId: Int, nomenclatureIds: ArrayList<Long>) =
                answer.also { asked += Triple(clientId, salePointId, nomenclatureIds) }
        }).checkDifferentQueues(CheckingParams(arrayListOf(5L), clientId = 1, salePointId = 2, onSuccess = { events += "success" }))
        // The client id, sale point id and nomenclature ids from CheckingParams must reach the
        // interactor unchanged.
        assertEquals(listOf(Triple(1, 2, listOf(5L))), asked)
    }

    @Test
    fun `one queue goes on, several queues are an error`() {
        // One group means every item shares one queue, so onSuccess runs, followed by finally.
        check(Single.just(listOf(NomsByQueue(Queue.stub(), listOf(5L)))))
        assertEquals(listOf("success", "finally"), events)

        events.clear()
        // Two groups with different queue ids make an error that names both groups; onSuccess is
        // not called.
        val two = listOf(NomsByQueue(Queue.stub(), listOf(5L)), NomsByQueue(Queue.stub().copy(id = 1), listOf(6L)))
        check(Single.just(two))
        assertEquals(listOf(two, "finally"), events)
    }

    @Test
    fun `failures show their message`() {
        // The expected message for each kind of failure: network and service-unavailable codes, no
        // free specialist, and any other exception as an unknown error.
        val cases = mapOf(
            QueueDomainCommandWrapper.QueueException(CloudErrorCode.NETWORK_ERROR) to R.string.queue_domain_network_error_snackbar_message,
            QueueDomainCommandWrapper.QueueException(CloudErrorCode.SERVICE_UNAVALIABLE) to R.string.queue_domain_service_unavailable_error,
            QueueDomainCommandWrapper.QueueNoAvailableSpecialistException() to R.string.queue_domain_no_available_specialist_error_snackbar_message,
            IllegalStateException() to R.string.queue_domain_unknown_error,
        )
        cases.forEach { (error, message) ->
            events.clear()
            check(Single.error(error))
            // The message comes first and finally follows, as on success.
            assertEquals(listOf(message, "finally"), events)
        }
    }
}
