/*
 * SberPay SDK versions. SDK1 is the only constant.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class SberPaySDKVersion {
    SDK1
}
