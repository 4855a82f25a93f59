package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.consultations.generated.ConsultationService

/**
 * Модель экрана списка каналов и консультаций поддержки: события, которые список отдаёт detail части.
 */
class SupportChannelListViewModel : ViewModel() {

    /** Открыть переписку в detail части. */
    val openConversationInDetail = MutableSharedFlow<OpenConversationAction>(extraBufferCapacity = 1)

    /** Выбрать консультацию в detail части; null - консультация не выбрана. */
    val selectConsultationForDetail = MutableSharedFlow<UUID?>(extraBufferCapacity = 1)

    /** Открыть карточку заведения. */
    val openCompanyDetail = MutableSharedFlow<UUID>(extraBufferCapacity = 1)

    /** Открыть карточку заведения из шапки канала. */
    val openCompanyDetailsCard = MutableSharedFlow<UUID>(extraBufferCapacity = 1)

    /**
     * Создать консультацию по источнику: первое - идентификатор источника, второе - открыт ли
     * список в приложении бренда (консультация клиента), иначе консультация точки продаж. Созданная
     * консультация открывается в detail части.
     */
    suspend fun createConsultation(source: Pair<UUID, Boolean>) {
        val (sourceId, isBrand) = source
        val result = withContext(Dispatchers.IO) {
            val service = ConsultationService.instance()
            if (isBrand) service.createByClient(sourceId) else service.createForSalePoint(sourceId)
        }
        result.consultation?.let {
            openConversationInDetail.emit(OpenConversationAction(it.id, ConversationSourceType.Consultation, needBackButton = true))
        }
    }
}
