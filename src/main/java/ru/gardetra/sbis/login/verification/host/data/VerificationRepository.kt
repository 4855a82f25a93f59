/*
 * Resolves the current user's phone or email and runs two-step approval through the user service.
 * requestCode starts approval of a contact by its uuid and returns a request id, and confirm
 * completes it with that id and the code. Contacts are looked up in the cached person card for the
 * account's personId. getContact falls back to the account's own phone or email when no card
 * contact is found, and is empty without an account. The service and card controller are fetched
 * through their providers on each call.
 */
package ru.gardetra.sbis.login.verification.host.data

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Подтверждение контактов текущего пользователя через сервис пользователей.
 */
internal class VerificationRepository(
    private val userService: DependencyProvider<IUserService>,
    private val currentAccount: CurrentAccount,
    private val personCards: DependencyProvider<PersonCardController>
) {

    /** Контакт текущего пользователя для способа [type]: телефон для звонка, иначе почта. */
    fun getContact(type: ConfirmationType): String = findContact(type)?.info ?: currentAccount.getCurrentAccount()
        ?.let { if (type == ConfirmationType.CALL) it.phone else it.email }
        .orEmpty()

    /** Идентификатор контакта для способа [type] в карточке текущего пользователя (неподтверждённый первым), иначе пустой. */
    fun getContactUuid(type: ConfirmationType): String = findContact(type)?.uuid?.toString().orEmpty()

    /**
     * Null when there is no account, personId is not a valid UUID, the card is not cached, or no
     * contact of the type exists. minByOrNull orders false before true, so an unverified contact
     * wins: [verified, unverified] yields the unverified one, and among equals the first is kept.
     */
    private fun findContact(type: ConfirmationType) = currentAccount.getCurrentAccount()?.personId
        ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
        ?.let { personCards.get().getFromCache(it, null) }?.contacts
        ?.filter { it.type == if (type == ConfirmationType.CALL) PersonContactType.MOBILE_PHONE else PersonContactType.EMAIL }
        ?.minByOrNull { it.verified }

    /** Запрашивает код подтверждения контакта [contactUuid]; возвращает идентификатор запроса. */
    @WorkerThread
    fun requestCode(type: ConfirmationType, contactUuid: String): String {
        // Throws IllegalArgumentException when there is no current account or it has no uuid.
        val userId = requireNotNull(currentAccount.getCurrentAccount()?.uuid)
        // Throws for an empty or malformed uuid, such as the empty string getContactUuid returns
        // when no contact is found.
        val uuid = UUID.fromString(contactUuid)
        // CALL uses phone approval; any other type uses email approval.
        return if (type == ConfirmationType.CALL) {
            userService.get().approvePhone(userId, uuid)
        } else {
            userService.get().approveEmail(userId, uuid)
        }
    }

    /** Подтверждает контакт кодом [code] по запросу [resourceId]. */
    @WorkerThread
    fun confirm(type: ConfirmationType, resourceId: String, code: String) {
        // Same account requirement as requestCode; a failed confirmation surfaces only as an
        // exception from the service.
        val userId = requireNotNull(currentAccount.getCurrentAccount()?.uuid)
        if (type == ConfirmationType.CALL) {
            userService.get().completeApprovePhone(userId, resourceId, code)
        } else {
            userService.get().completeApproveEmail(userId, resourceId, code)
        }
    }
}
