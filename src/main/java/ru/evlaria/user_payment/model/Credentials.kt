package ru.evlaria.user_payment.model

import java.util.UUID
import ru.evlaria.payment.component.generated.Credentials as GenCredentials
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Данные для запроса оплаты через Google Pay.
 *
 * @property transactionUuid идентификатор транзакции
 * @property merchantId идентификатор продавца
 * @property gateway платёжный шлюз
 */
data class Credentials(
    val transactionUuid: UUID,
    val merchantId: String,
    val gateway: String
) {

    companion object {

        private val STUB = Credentials(UUIDUtils.NIL_UUID, "", "")

        fun stub(): Credentials = STUB

        fun Credentials.isNotStub(): Boolean = this != STUB
    }
}

/** Null merchant and gateway become empty strings. */
fun GenCredentials.map(): Credentials = Credentials(
    transactionUuid,
    merchantId.orEmpty(),
    gateway.orEmpty()
)
