package ru.evlaria.clients.common.generated

/** Callback результата */
typealias CallbackResultOfPurchaseCloudRespondStatusCode = CallbackResult<Purchase?, CloudRespondStatusCode>
