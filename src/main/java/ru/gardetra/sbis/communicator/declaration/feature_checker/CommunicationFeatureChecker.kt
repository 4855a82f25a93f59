package ru.gardetra.sbis.communicator.declaration.feature_checker

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверка активности фичи во внешнем API
 */
interface CommunicationFeatureChecker : Feature {
    /**
     * Инициализация промежуточного состояния фичи для дальнейшей проверки по ней
     * Вызов должен проходить единожды на всё приложение
     */
    fun initFeatures(features: Set<CommunicationFeature>)

    /**
     * Активна ли одновременно и клаудовая и локальная фича
     *
     * @param feature - [CommunicationFeature]
     *
     * @return true если одновременно активны и локальная и клаудовая фичи
     */
    fun isCommunicationFeatureActive(feature: CommunicationFeature): Boolean

    /**
     * Активна ли клаудовская фича
     *
     * @param feature - [CommunicationFeature]
     *
     * @return true если клаудовская фича активна
     */
    fun isCloudFeatureActive(feature: CommunicationFeature): Boolean

    /**
     * Активна ли локальная фича
     *
     * @param feature - [CommunicationFeature]
     *
     * @return true если локальная фича активна
     */
    fun isLocalFeatureActive(feature: CommunicationFeature): Boolean

    /**
     * Наблюдение за активностью обоих фич для использования (обеих одновременно)
     *
     * @param feature - [CommunicationFeature]
     *
     * @return true если локальная и клаудовская фичи используются
     */
    fun getCommunicationFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean>

    /**
     * Наблюдение за активностью клаудовской фичи
     *
     * @param feature - [CommunicationFeature]
     *
     * @return true если клаудовская фича активна
     */
    fun getCloudFeatureActiveFlow(feature: CommunicationFeature): Flow<Boolean>
}
