package ru.gardetra.sbis.login.verification.list.presentation

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Модель списка способов подтверждения; [confirmationType] - способ, с которым открыт экран.
 */
internal class VerificationListViewModel(
    private val repository: VerificationRepository,
    /** Роутер хоста; экран, пересозданный вместе с хостом, ставит роутер нового хоста. */
    var hostRouter: VerificationHostRouter,
    val confirmationType: ConfirmationType
) : ViewModel() {

    /** Выбран способ подтверждения [type]: открывается подтверждение контакта текущего пользователя. */
    fun onTypeSelected(type: ConfirmationType) {
        hostRouter.showContactConfirmationFragment(
            type,
            contactUuid = repository.getContactUuid(type),
            contact = repository.getContact(type)
        )
    }

    /** Выход из верификации. */
    fun onBackClick() {
        hostRouter.close()
    }
}
