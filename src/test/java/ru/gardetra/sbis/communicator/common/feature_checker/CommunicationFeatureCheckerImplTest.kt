/*
 * Drives CommunicationFeatureCheckerImpl with in-memory services: `localOn` lists the local toggle
 * ids that are on, `cloud` answers isActive, and `cloudChanges` is the flow the checker gets for
 * feature updates. The first test covers the direct checks. The cloud answer is false until a
 * background refresh fills the cache, and a local toggle that is on makes the feature active. The
 * second test covers the flows. Before initFeatures the cloud flow gives a single false. After it,
 * emitted infos reach each feature's flow, a null state counts as off, and turning on the local
 * toggle turns on the combined flow.
 */
package ru.gardetra.sbis.communicator.common.feature_checker

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeature
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/** Whether a chat feature is on: the device's local toggle, else the cloud's state (cached, refreshed in the background). */
class CommunicationFeatureCheckerImplTest {

    private val cloud = mutableMapOf("reactions" to true, "calls" to false)
    /**
     * replay = 8 keeps the two infos emitted before initFeatures subscribes. Without replay,
     * tryEmit with no collector would drop them.
     */
    private val cloudChanges = MutableSharedFlow<SbisFeatureInfo>(replay = 8)
    private val localOn = mutableSetOf<String>()

    private val checker = CommunicationFeatureCheckerImpl(
        object : LocalFeatureToggleService {
            // A local feature is on exactly when its id string is in localOn, which the tests
            // change during a run.
            override fun isFeatureActivated(id: LocalFeature.Id) = id.value in localOn
        },
        object : SbisFeatureService {
            override fun isActive(feature: String, clientId: Long?) = cloud[feature] == true
            // Never emits, so updates reach the checker only through cloudChanges.
            override fun getFeatureInfoObservable(features: List<String>): Observable<SbisFeatureInfo> = Observable.never()
            override fun getFeatureInfoFlow(features: List<String>): Flow<SbisFeatureInfo> = cloudChanges
        },
    )

    /**
     * The local id also serves as the feature's title. A null cloud name means the feature has no
     * cloud counterpart.
     */
    private fun feature(local: String, cloud: String?) =
        CommunicationFeature(LocalFeature(LocalFeature.Id(local), PlatformSbisString.Value(local), "chat"), cloud)

    /**
     * Polls every 10 ms. If the check is not true within 5 s, withTimeout throws and the test
     * fails.
     */
    private fun eventually(check: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!check()) kotlinx.coroutines.delay(10) }
    }

    @Test
    fun `the cloud state is cached - the first ask answers no and refreshes, later asks answer the refreshed state`() {
        val reactions = feature("local_reactions", "reactions")
        // The cache is still empty, so the first answer is false even though the cloud map says
        // true.
        assertFalse(checker.isCloudFeatureActive(reactions))
        eventually { checker.isCloudFeatureActive(reactions) }

        // A feature with no cloud name is never active in the cloud.
        assertFalse(checker.isCloudFeatureActive(feature("local_none", null)))
        localOn += "local_calls"
        // "calls" is false in the cloud map, so this true comes only from the local toggle.
        assertTrue(checker.isCommunicationFeatureActive(feature("local_calls", "calls")))
        assertTrue(checker.isLocalFeatureActive(feature("local_calls", "calls")))
    }

    @Test
    fun `after init the cloud's changes reach the feature flows, a missing state is off, the local toggle overrides`() {
        val calls = feature("local_calls", "calls")
        val reactions = feature("local_reactions", "reactions")
        // before init there is no cloud flow yet: off
        runBlocking { assertEquals(listOf(false), checker.getCloudFeatureActiveFlow(calls).toList()) }

        // Both infos are emitted before initFeatures and reach it only through replay.
        cloudChanges.tryEmit(SbisFeatureInfo("calls", true))
        cloudChanges.tryEmit(SbisFeatureInfo("reactions", null))
        checker.initFeatures(setOf(calls, reactions, feature("local_none", null)))

        // Waits until the update for "calls" has been applied and its flow's first value is true.
        eventually { runBlocking { checker.getCloudFeatureActiveFlow(calls).first() } }
        runBlocking {
            withTimeout(5_000) {
                // The emitted null for "reactions" reads as off, even though the cloud map's
                // isActive says true.
                assertFalse(checker.getCloudFeatureActiveFlow(reactions).first())
                localOn += "local_reactions"
                // The local toggle was turned on after the cloud state, and the combined flow's
                // first value is now true.
                assertTrue(checker.getCommunicationFeatureActiveFlow(reactions).first())
            }
        }
    }
}
