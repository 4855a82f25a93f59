package ru.evlaria.clients.common.generated

/** Callback результата */
typealias CallbackResultOfInt64CloudRespondStatusCode = CallbackResult<Long, CloudRespondStatusCode>
