/*
 * Checks that the support chats list opens a conversation already prefetched without prefetching
 * it again, and that the opened conversation hides its toolbar. openList swaps the plugin's
 * prefetch manager, conversation fragment factory and scroll helper providers for fakes that
 * record into prefetched and opened. It then builds the list fragment through the plugin's api and
 * attaches it to an activity. The test seeds prefetched before it emits the open action, so the
 * fake's isReady already answers true for that id.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Completable
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.ConversationSourceType
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.OpenConversationAction
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** The support chats list's rule for a conversation already prefetched (the tap path itself is SupportChatsJobTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportChannelListDetailFragmentTest {

    /**
     * Serves as both the prefetch log and the ready set: the fake's prefetch appends to it, and
     * isReady searches it by uuid.
     */
    private val prefetched = mutableListOf<Pair<UUID, CRMConsultationCase>>()
    /**
     * Holds one entry per conversation fragment that the fake factory creates, in creation order.
     */
    private val opened = mutableListOf<CRMConsultationParams>()

    private val prefetchManager = object : CRMConversationPrefetchManager {
        // Completable.fromAction runs the append only when the Completable is subscribed, so a
        // prefetch that is built but never subscribed leaves the list unchanged.
        override fun prefetch(consultationUuid: UUID, useCase: CRMConsultationCase): Completable =
            Completable.fromAction { prefetched += consultationUuid to useCase }
        override fun clear() = Unit
        // A uuid counts as ready if any recorded pair has it, whatever its case.
        override fun isReady(consultation: UUID): Boolean = prefetched.any { it.first == consultation }
    }

    private fun openList(): SupportChannelListDetailFragment {
        // The three providers are assigned before the fragment is built, so the fragment made
        // below is created after the fakes are in place.
        SupportChannelListPlugin.crmConversationPrefetchManagerProvider =
            FeatureWrapper(CRMConversationPrefetchManager.Provider::class.java) {
                object : CRMConversationPrefetchManager.Provider {
                    override val prefetchManager = this@SupportChannelListDetailFragmentTest.prefetchManager
                }
            }
        SupportChannelListPlugin.crmConversationFragmentFactoryProvider =
            FeatureWrapper(CRMConversationFragmentFactory::class.java) {
                object : CRMConversationFragmentFactory {
                    override fun createCRMConversationFragment(params: CRMConsultationParams): Fragment =
                        Fragment().also { opened += params }
                }
            }
        SupportChannelListPlugin.scrollHelperProvider = FeatureWrapper(ScrollHelper::class.java) { ScrollHelper() }
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // Picks the api entry whose declared api is the chats list fragment factory; first throws
        // NoSuchElementException if there is none, and the final cast throws ClassCastException if
        // the factory returns another fragment type.
        val fragment = SupportChannelListPlugin.api
            .first { it.api == ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory::class.java }
            .let { (it.get() as ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory) }
            .createSabyGetChatsListHostFragment(SabyGetOpenChatsParams()) as SupportChannelListDetailFragment
        // commitNow attaches the fragment synchronously, so its viewModel can be used as soon as
        // openList returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @After
    fun end() = JobStart.end()

    @Test
    fun `a conversation already prefetched opens without a second prefetch, compact on a phone without back button`() {
        val fragment = openList()
        val id = UUID.randomUUID()
        // Seeding this pair makes isReady true for id, so any prefetch during the open would add a
        // second entry.
        prefetched += id to CRMConsultationCase.Client(id)

        // tryEmit does not suspend; its Boolean result is not checked, so a dropped emission would
        // show up only as opened being empty.
        fragment.viewModel.openConversationInDetail.tryEmit(OpenConversationAction(id, ConversationSourceType.Start, needBackButton = false))
        // Runs the tasks queued on the main looper, so the open action is handled before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the seeded pair remains, which means the open did not call prefetch.
        assertEquals(1, prefetched.size)
        // single() fails unless exactly one conversation fragment was created. The cast requires
        // open params, and needBackButton = false is expected to give showToolbar false.
        assertEquals(false, (opened.single() as CRMConsultationOpenParams).showToolbar)
    }
}
