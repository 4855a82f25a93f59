/*
 * Answers whether communication features are active by combining a local toggle service with a
 * cache of cloud feature states keyed by cloud feature name. initFeatures fills the cache in the
 * background with one check per cloud feature, then collects the service's feature-info flow and
 * writes each update into the same map under the mutex. Synchronous checks return the cached value
 * and start a refresh, so they can lag behind the service. The flow getters depend on
 * cloudFeaturesFlow, which is set only after initFeatures has finished its initial checks.
 */
package ru.gardetra.sbis.communicator.common.feature_checker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeature
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/**
 * Класс предоставляет информацию о доступности функциональности для общения.
 *
 * @param localFeatureToggleService - сервис для определения доступности фичи
 * @param sbisFeatureService - сервис для получения облачных функциональностей
 * */
class CommunicationFeatureCheckerImpl(
        private val localFeatureToggleService: LocalFeatureToggleService?,
        private val sbisFeatureService: SbisFeatureService?
) : CommunicationFeatureChecker {

    /**
     * Assigned only in subscribeOnCloudFeaturesChanges, after all initial checks; it stays null if
     * sbisFeatureService is null.
     */
    private var cloudFeaturesFlow: Flow<SbisFeatureInfo>? = null

    /* Мапа имени функциональности: состояние одновременно работают в разных корутинах, синхронизируем */
    private var cloudFeaturesMap: MutableMap<String, Boolean> = ConcurrentHashMap()
    /**
     * Serializes writes to cloudFeaturesMap; reads in isCloudFeatureActive go without it.
     */
    private val mutex = Mutex()

    private val logger = CommunicationFeatureCheckerLogger()

    override fun initFeatures(features: Set<CommunicationFeature>) {
        GlobalScope.launch(Dispatchers.IO) {
            val cloudFeatures = features.mapNotNull { it.cloudFeature }
            // Each call suspends until its check finishes, because coroutineScope waits for its
            // child, so the checks run one after another and the subscription starts after the
            // last one.
            cloudFeatures.forEach { checkIsCloudFeatureActive(it) }
            subscribeOnCloudFeaturesChanges(cloudFeatures)
        }
    }

    /* Слушает изменения облачных функциональностей. */
    private suspend fun subscribeOnCloudFeaturesChanges(features: List<String>) {
        withContext(Dispatchers.IO) {
            cloudFeaturesFlow = sbisFeatureService?.getFeatureInfoFlow(features)
            cloudFeaturesFlow?.collect {
                // A null state counts as inactive.
                val isActive = it.state == true
                mutex.withLock {
                    cloudFeaturesMap[it.feature] = isActive
                }
                logger.logUpdateFeatureStateFromFeatureInfFlow(it.feature, isActive)
            }
        }
    }

    override fun getCloudFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean> {
        // A feature whose cloudFeature is null matches no non-null feature name, so its flow emits
        // nothing.
        return cloudFeaturesFlow?.filter {
            it.feature == feature.cloudFeature
        }?.map {
            it.state == true
        } ?: kotlin.run {
            logger.logWarning("cloudFeaturesFlow is null")
            // Used when initFeatures has not yet set the flow, or the service is null: one false
            // and then completion, with no later updates.
            flowOf(false)
        }
    }

    override fun getCommunicationFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean> {
        // The local toggle is read again on each cloud emission, so the result is true when either
        // source is active.
        return getCloudFeatureActiveFlow(feature)
                .map { it || isLocalFeatureActive(feature) }
    }

    /* Запускает корутину, которая узнает у сервиса, активна ли функциональность. */
    private suspend fun checkIsCloudFeatureActive(name: String) =
            coroutineScope {
                launch(Dispatchers.IO) {
                    try {
                        logger.logStartCloudFeatureCheck(name)
                        // A null service gives false; an exception is logged and leaves the
                        // earlier cached value in place.
                        val isActive = sbisFeatureService?.isActive(name, null) ?: false
                        mutex.withLock {
                            cloudFeaturesMap[name] = isActive
                        }
                        logger.logResultOfCloudFeatureCheck(name, isActive)
                    } catch (e: Exception) {
                        logger.logError(e)
                    }
                }
            }

    override fun isCloudFeatureActive(feature: CommunicationFeature): Boolean {
        val cloudFeatureName = feature.cloudFeature ?: return false
        //обновляем состояние фичи и кешируем
        val currentState = cloudFeaturesMap[cloudFeatureName] == true
        // The cached value is taken before this refresh runs. For example, the first call for a
        // feature the cache has not seen returns false even if the service reports true; only
        // later calls see the refreshed value.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                logger.logStartCloudFeatureCheck(cloudFeatureName)
                val isActive = sbisFeatureService?.isActive(cloudFeatureName, null) ?: false
                mutex.withLock {
                    cloudFeaturesMap[cloudFeatureName] = isActive
                }
                logger.logResultOfCloudFeatureCheck(cloudFeatureName, isActive)
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
        return currentState
    }

    override fun isCommunicationFeatureActive(feature: CommunicationFeature): Boolean {
        // When the local toggle is on, the cloud check and its background refresh are skipped.
        return isLocalFeatureActive(feature) || isCloudFeatureActive(feature)
    }

    override fun isLocalFeatureActive(feature: CommunicationFeature): Boolean {
        if (localFeatureToggleService == null) logger.logWarning("localFeatureToggleService is null")
        // A null service or a null result from it counts as inactive.
        return localFeatureToggleService?.isFeatureActivated(feature.localFeature.id) == true
    }

}
