package ru.evlaria.user_payment.domain.payment_card;

import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Провайдер команд платёжных карт.
 */
public interface PaymentCardCommandProvider extends Feature {

    /** Обёртка команд платёжных карт. */
    PaymentCardCommandWrapper getWrapper();
}
