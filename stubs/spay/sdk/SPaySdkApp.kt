// Stand-in for the SberPay SDK (spay.sdk), which no registry here serves.
package spay.sdk

import spay.sdk.api.SPaySdkInitConfig

/** The SberPay SDK: payment is not available here, so initialization reports that it did not succeed. */
class SPaySdkApp private constructor() {

    /** Answers the config's callback with false: SberPay is not available. */
    fun initialize(config: SPaySdkInitConfig) {
        config.callback(false)
    }

    companion object {
        private val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
