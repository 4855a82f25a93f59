/*
 * Maps generated company info and advertising widget settings into the model; the company type
 * goes through the model package's map extension.
 */
package ru.obnera.models.model.company_config

import ru.obnera.models.model.map

/**
 * Отсутствующие идентификаторы становятся -1, ИНН - пустой строкой.
 */
fun ru.evlaria.clients.common.generated.BasicCompanyInfo.map(): BasicCompanyInfo = BasicCompanyInfo(
    uuid,
    uuidSpp,
    clientId ?: -1,
    salePointId ?: -1,
    type.map(),
    name,
    inn.orEmpty(),
    isBrandChain,
    isSabygetChain
)

/**
 * The timeout passes through unchanged, so null still means no auto-scrolling.
 */
fun ru.evlaria.clients.common.generated.WidgetAdvertisingSettings.map(): WidgetAdvertisingSettings =
    WidgetAdvertisingSettings(timeout, hasSlideButtons)
