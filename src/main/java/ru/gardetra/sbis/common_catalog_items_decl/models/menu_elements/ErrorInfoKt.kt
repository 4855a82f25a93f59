/*
 * Converts the generated error type into ErrorInfo and ErrorInfo into the metrics ErrorInfoType,
 * and checks whether the code equals the known network error code.
 */
@file:JvmName("ErrorInfoKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import ru.gardetra.sbis.common.generated.KnownErrorCodes
import ru.gardetra.sbis.yandex_app_metrica.Error.ErrorInfoType

fun ErrorInfo.isNetworkError(): Boolean =
    errorCode == KnownErrorCodes.NETWORK_ERROR

fun ru.gardetra.sbis.common.generated.ErrorInfo.map(): ErrorInfo =
    ErrorInfo(userMessage, errorCode, body)

/**
 * ErrorInfoType takes code, body, then message, unlike ErrorInfo's message-first order.
 */
fun ErrorInfo.toErrorInfoType(): ErrorInfoType =
    ErrorInfoType(
        errorCode,
        body,
        userMessage
    )
