package ru.evlaria.clients.common.generated

/** Callback результата */
typealias CallbackResultOfCityCloudRespondStatusCode = CallbackResult<City, CloudRespondStatusCode>
