/*
 * Converts company types both ways between the generated client enum and the model enum, matching
 * same-named constants one to one. Neither when has an else branch, so adding a constant to either
 * enum stops compilation until it is mapped here.
 */
package ru.obnera.models.model

/**
 * @file
 * Тип компании.
 *
 */

/**
 * Преобразует сгенерированный тип компании в тип модели.
 */
fun ru.evlaria.clients.common.generated.CompanyType.map() = when (this) {
    // The receiver is the generated enum, and the result is the model CompanyType.
    ru.evlaria.clients.common.generated.CompanyType.SHOP -> CompanyType.SHOP
    ru.evlaria.clients.common.generated.CompanyType.RESTAURANT -> CompanyType.RESTAURANT
    ru.evlaria.clients.common.generated.CompanyType.SALON -> CompanyType.SALON
    ru.evlaria.clients.common.generated.CompanyType.MALL -> CompanyType.MALL
    ru.evlaria.clients.common.generated.CompanyType.CARD -> CompanyType.CARD
    ru.evlaria.clients.common.generated.CompanyType.OTHER -> CompanyType.OTHER
}

/**
 * Преобразует тип компании модели в сгенерированный тип.
 */
fun CompanyType.map() = when (this) {
    // Inverse of the mapping above: a round trip returns the original constant.
    CompanyType.SHOP -> ru.evlaria.clients.common.generated.CompanyType.SHOP
    CompanyType.RESTAURANT -> ru.evlaria.clients.common.generated.CompanyType.RESTAURANT
    CompanyType.SALON -> ru.evlaria.clients.common.generated.CompanyType.SALON
    CompanyType.MALL -> ru.evlaria.clients.common.generated.CompanyType.MALL
    CompanyType.CARD -> ru.evlaria.clients.common.generated.CompanyType.CARD
    CompanyType.OTHER -> ru.evlaria.clients.common.generated.CompanyType.OTHER
}
