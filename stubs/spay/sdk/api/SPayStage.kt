// Stand-in for the SberPay SDK (spay.sdk), which no registry here serves.
package spay.sdk.api

/** The SberPay environment that the SDK talks to. */
enum class SPayStage {
    Prod,
}
