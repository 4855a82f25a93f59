package ru.gardetra.showcase.referral_card_details.contract

import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider

/**
 * Зависимости деталей реферальной карты от других фич.
 */
interface ReferralCardDetailsDependency : PromocodeDetailsFragmentProvider
