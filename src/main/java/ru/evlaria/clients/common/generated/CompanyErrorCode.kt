/*
 * Two company error codes, NOT_PUBLISHED and SERVICE_UNAVALIABLE, kept by @Keep.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyErrorCode {
    NOT_PUBLISHED,
    SERVICE_UNAVALIABLE
}
