/*
 * Writes feature-check events to Timber, each prefixed with the class tag: verbose for check
 * start, results and state updates, error for exceptions, warning for free-text messages.
 */
package ru.gardetra.sbis.communicator.common.feature_checker

import timber.log.Timber

internal class CommunicationFeatureCheckerLogger {

    fun logStartCloudFeatureCheck(featureName: String) {
        Timber.v("$LOG_TAG start check $featureName")
    }

    fun logResultOfCloudFeatureCheck(featureName: String, result: Boolean) {
        Timber.v("$LOG_TAG for feature $featureName result is $result")
    }

    fun logUpdateFeatureStateFromFeatureInfFlow(featureName: String, state: Boolean) {
        Timber.v("$LOG_TAG for feature $featureName new state is $state")
    }

    fun logError(ex: Exception) {
        // Only the exception's toString() text is logged, because it is put into the string rather
        // than passed as a throwable.
        Timber.e("$LOG_TAG $ex")
    }

    fun logWarning(message: String) {
        Timber.w("$LOG_TAG $message")
    }

    companion object {
        
        private const val LOG_TAG = "CommunicationFeatureCheckerLogger:"
    }
}
