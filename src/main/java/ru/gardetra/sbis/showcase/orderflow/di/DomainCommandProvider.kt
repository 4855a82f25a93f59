package ru.gardetra.sbis.showcase.orderflow.di

import ru.evlaria.clients.domain.user_settings.UserSettingsCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.hall_booking.HallBookingCommandProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Абстракция для получения команд доменного слоя
 *
 * @property queueDomainCommandProvider   - провайдер команд для работы с очередью
 * @property companyCommandProvider       - провайдер команд учреждения
 * @property currentOrderCommandProvider  - провайдер команд работы с текущим заказом
 * @property cartCommandProvider          - провайдер команд корзины
 */
data class DomainCommandProvider(
    val queueDomainCommandProvider: QueueDomainCommandProvider,
    val companyCommandProvider: CompanyCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider,
    val cartCommandProvider: CartCommandProvider,
    val userSettingsCommandProvider: UserSettingsCommandProvider,
    val hallBookingCommandProvider: HallBookingCommandProvider,
    val geoLocationAddressCommandProvider: GeoLocationAddressCommandProvider,
    val menuCommandProvider: MenuCommandProvider,
    val timeSelectionFragmentProviderProvider: SpecialistTimeSelectionFragmentProvider
)
