// Stand-in for the SberPay SDK (spay.sdk), which no registry here serves.
package spay.sdk.api

import android.content.Context

/**
 * The settings of the SberPay SDK's start. The two flags after [helperConfig] are passed by position
 * and their meaning is not shown by the caller.
 *
 * @param callback told whether the SDK is ready.
 */
class SPaySdkInitConfig(
    val context: Context,
    val enableLogs: Boolean,
    val stage: SPayStage,
    val helperConfig: SPayHelperConfig,
    val firstOption: Boolean,
    val secondOption: Boolean,
    val callback: (Boolean) -> Unit,
)
