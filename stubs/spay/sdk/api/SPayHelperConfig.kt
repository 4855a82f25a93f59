// Stand-in for the SberPay SDK (spay.sdk), which no registry here serves.
package spay.sdk.api

/** The settings of the SberPay helper: its debug logs and the hosts it accepts. */
class SPayHelperConfig(
    val enabledDebugLogs: Boolean,
    val hostFilter: List<String>,
)
