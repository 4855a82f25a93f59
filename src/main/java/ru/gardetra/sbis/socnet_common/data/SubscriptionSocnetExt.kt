package ru.gardetra.sbis.socnet_common.data

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.SubscriptionSocnet

/**
 * Подписка соцсети в виде платформенной [Subscription]: включение и выключение передаются ей.
 */
fun SubscriptionSocnet.toSubscription(): Subscription {
    val source = this
    return object : Subscription() {
        override fun enable() = source.enable()
        override fun disable() = source.disable()
    }
}
