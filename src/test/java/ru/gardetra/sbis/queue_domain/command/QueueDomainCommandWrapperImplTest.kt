/*
 * Checks two parts of QueueDomainCommandWrapperImpl. onQueuesResultWhenCheckDifferentQueues turns
 * a core QueuesResult into the groups of cart items per queue, or into an error.
 * QueuesListFilter's builder maps the list filter onto the core's QueuesFilter. check feeds a
 * result, the item ids and an optional error code to the method through a Single's emitter, so
 * each case is a value or an error asserted on a test observer.
 */
package ru.gardetra.sbis.queue_domain.command

import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.NomsByQueue as NomsByQueueDto
import ru.gardetra.electronic.queue.mobile.generated.Queue as QueueDto
import ru.gardetra.electronic.queue.mobile.generated.QueueType as QueueTypeDto
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.queue_list_decl.models.map

/** Whether a cart's items need different queues, and the queue filter sent to the core. */
class QueueDomainCommandWrapperImplTest {

    /**
     * The repository fails if it is read. These tests only call the result handler and the filter
     * builder, so any read would show up as an error.
     */
    private val wrapper = QueueDomainCommandWrapperImpl(object : QueueDomainRepository {
        override fun readAsync(filter: QueuesFilter): QueuesResult = error("not read here")
        override fun setReadAsyncCallback(callback: DataRefreshedQueuesManagerCallback): Subscription = error("not read here")
    })

    /**
     * Single.create hands the emitter to the method, so whatever it emits or fails with becomes
     * the observed result. The ids are copied into the ArrayList that the method takes.
     */
    private fun check(data: QueuesResult?, ids: List<Long>, error: CloudErrorCode? = null) =
        Single.create<List<NomsByQueue>> { wrapper.onQueuesResultWhenCheckDifferentQueues(it, data, ArrayList(ids), error) }.test()

    @Test
    fun `items are grouped by the queue that serves them, the rest under the stub queue`() {
        val q1 = QueueDto(id = 1, fullName = "one")
        val q3 = QueueDto(id = 3, fullName = "three")
        // Only metadata is filled, with no queues. Queue 1 serves items 1 and 5 and queue 3 serves
        // item 3.
        val result = QueuesResult(metadata = arrayListOf(NomsByQueueDto(q1, arrayListOf(1L, 5L)), NomsByQueueDto(q3, arrayListOf(3L))))

        // For items 1 to 4, queue 1 keeps only 1, because item 5 is not in the cart, and queue 3
        // keeps 3. Items 2 and 4 match no group and go to a stub-queue group appended last.
        check(result, listOf(1L, 2L, 3L, 4L)).assertValue(listOf(
            NomsByQueue(q1.map(), listOf(1L)),
            NomsByQueue(q3.map(), listOf(3L)),
            NomsByQueue(Queue.stub(), listOf(2L, 4L)),
        ))
        // all covered: no stub entry
        check(result, listOf(3L)).assertValue(listOf(NomsByQueue(q1.map(), emptyList()), NomsByQueue(q3.map(), listOf(3L))))
    }

    @Test
    fun `queues in the result mean one queue for all, an error code wins, nothing means no specialist`() {
        // A non-empty queues list means one queue serves everything, so the result is an empty
        // list even with metadata present.
        val withQueues = QueuesResult(queues = arrayListOf(QueueDto(id = 1)), metadata = arrayListOf(NomsByQueueDto()))
        check(withQueues, listOf(1L)).assertValue(emptyList())
        // The same data with an error code gives a QueueException carrying that code instead of a
        // value.
        check(withQueues, listOf(1L), CloudErrorCode.NETWORK_ERROR)
            .assertError { it is QueueDomainCommandWrapper.QueueException && it.errorCode == CloudErrorCode.NETWORK_ERROR }
        // No queues and no metadata mean no available specialist, and a null result means the
        // same.
        check(QueuesResult(), listOf(1L)).assertError(QueueDomainCommandWrapper.QueueNoAvailableSpecialistException::class.java)
        check(null, listOf(1L)).assertError(QueueDomainCommandWrapper.QueueNoAvailableSpecialistException::class.java)
    }

    @Test
    fun `the list filter reaches the core's filter field by field`() {
        val person = UUID.randomUUID()
        val filter = QueuesListFilter().apply {
            // Every field is set to a distinct value, so a field mapped to the wrong position of
            // the core filter would fail the comparison below.
            clientId = 7; salePointId = 8; salePointIds = arrayListOf(9L); folderId = 10
            queueIds = arrayListOf(11); personUuids = arrayListOf(person); nomenclatureIds = arrayListOf(12L)
            types = arrayListOf(QueueType.PERSON); onlineBooking = true; workingToday = false; removed = true; hidden = false
            setSearchQuery("anna")
        }
        // Cast to the concrete builder, because anchor and itemsCount are called on it.
        val builder = filter.queryBuilder() as QueuesListFilter.QueuesFilterBuilder
        // The anchor is taken from the item's queue, with id 42; a count of 0 is asked for.
        builder.anchor(BaseItem(data = Queue.stub().copy(id = 42))).itemsCount(0)

        val built = builder.build()

        // Compared position by position. The int queue ids become longs, the seventh argument
        // stays null, and the pagination is taken from the built filter because it is checked
        // separately below.
        assertEquals(QueuesFilter(7, 8, arrayListOf(9L), 10, "anna", arrayListOf(11L), null, arrayListOf(person),
            arrayListOf(12L), arrayListOf(QueueTypeDto.PERSON), built.pagination, true, false, true, false), built)
        assertEquals(42L, built.pagination.anchor!!.queueId)
        // Asking for 0 items still gives a page size of 1.
        assertEquals(1L, built.pagination.pageSize)
        // an empty id list is no id list
        assertNull(QueuesListFilter().apply { queueIds = arrayListOf() }.queryBuilder().build().queueIds)
    }
}
