/*
 * Builds the details interactor over a fake use case that returns a proxy attachment model at
 * once, plus a real signature list command whose repository reads a fake core signature source.
 * Two reads, one from the cache and one not, must each emit one value. The source's log must then
 * show the cache read first and the refresh second. Each read pumps the main looper until a value
 * or an error arrives or five seconds pass.
 */
package ru.gardetra.sbis.attachments.details.data

import android.app.Application
import android.os.Looper
import io.reactivex.Single
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceEvent
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.service.generated.ListResult

/** The attachment details' first signatures: read from the cache or asked of the server, as the details are. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentDetailsInteractorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val id = AttachmentId(localId = 1L, diskRedactionUuid = UUID.randomUUID())

    /** The core's signature source: it notes whether it was read from its cache (list) or refreshed (refresh). */
    private val reads = Collections.synchronizedList(mutableListOf<String>())
    private val signs = object : SignDataSource() {
        // Throws if anything subscribes to the source's refresh event, which this test does not
        // expect to happen.
        override fun dataRefreshed(): DataRefreshedSignDataSourceEvent = error("Not subscribed here")
        // Both methods return an empty result and log their name; the log is a synchronized list
        // since the calls may come off the test thread.
        override fun list(f: SignFilter) = ListResult<SignInfo, HashMap<String, String>>().also { reads += "list" }
        override fun refresh(f: SignFilter) = ListResult<SignInfo, HashMap<String, String>>().also { reads += "refresh" }
    }

    @Test
    fun `details from the cache read the signatures from the cache, a refresh refreshes them`() {
        // The signature command wraps a repository that takes the fake source through a provider,
        // so list and refresh calls land in the log.
        val interactor = AttachmentDetailsInteractor(
            readAttachmentModelUseCase = object : ReadAttachmentModelUseCase {
                // Ignores forceUpdate and isEvent and answers with the same proxy model for either
                // read.
                override fun readAttachmentModel(attachmentId: AttachmentId, forceUpdate: Boolean, isEvent: Boolean) =
                    Single.just(model(attachmentId))
            },
            signatureListCommand = BaseListCommand(SignatureListRepository(DependencyProvider.create { signs }), SignatureListVMMapper(context, 1)),
            detailsVMMapper = AttachmentDetailsVMMapper(
                context,
                null,
                null,
                AttachmentDetailsArgs(id, "Document", AllowedActionResolver.AlwaysTrue(), emptyList(), null, null, unused<ReadAttachmentModelService>())
            )
        )

        read(interactor, fromCache = true)
        read(interactor, fromCache = false)

        // The exact list pins both count and order: one cache read, then one refresh.
        assertEquals(listOf("list", "refresh"), reads.toList())
    }

    private fun read(interactor: AttachmentDetailsInteractor, fromCache: Boolean) {
        // test() subscribes at once and records values and errors from whatever thread they arrive
        // on.
        val observer = interactor.readAttachmentDetails(id, "Document", fromCache = fromCache, afterUpdate = false).test()
        val deadline = System.currentTimeMillis() + 5_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A timeout leaves the loop with no value, and this assertion then fails the test.
        observer.assertNoErrors().assertValueCount(1)
    }

    /**
     * Answers getId with the requested id and getName with act.pdf; every other method returns
     * null.
     */
    private fun model(attachmentId: AttachmentId): AttachmentModel = java.lang.reflect.Proxy.newProxyInstance(
        AttachmentModel::class.java.classLoader,
        arrayOf(AttachmentModel::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getId" -> attachmentId
            "getName" -> "act.pdf"
            else -> null
        }
    } as AttachmentModel

    /**
     * Any call on the returned proxy throws, so building the args and reading the details must not
     * touch the service.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java)
    ) { _, method, _ -> error("Unexpected call ${method.name}") } as T
}
