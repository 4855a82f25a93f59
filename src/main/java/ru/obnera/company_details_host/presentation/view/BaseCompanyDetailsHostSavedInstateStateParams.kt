package ru.obnera.company_details_host.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderFlowType
import java.util.UUID

/**
 * Сохранённое состояние хоста карточки заведения: ключ экземпляра, показана ли уже реферальная программа,
 * ключи корзин по типам заказа.
 */
@Parcelize
data class BaseCompanyDetailsHostSavedInstateStateParams(
    val instanceUuid: UUID,
    val isAlreadyShownReferralProgram: Boolean,
    val cartKeyUUid: HashMap<OrderFlowType, UUID>
) : Parcelable
