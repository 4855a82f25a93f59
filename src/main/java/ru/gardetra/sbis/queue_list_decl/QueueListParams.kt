package ru.gardetra.sbis.queue_list_decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Модель параметров экрана очередей.
 *
 * @param companyUuid uuid компании.
 * @param clientId идентификатор клиента (сотрудника).
 * @param salePointId идентификатор точки присутствия.
 * @param salePointIds идентификаторы точек присутствия.
 * @param isReservationStage доступна ли запись в очередь как бронь не на текущий день.
 * @param isOrderAvailable доступна ли возможность записи.
 * @param dataResultKey ключ для возвращаемых данных в главное приложение.
 * @param nomenclatureIds идентификаторы услуг.
 * @param queuesWithArrow признак, что стрелка выбора записи активна.
 * @param autoSelectionIfOne Признак необходимости автоматического выбора услуги при добавлении в заказ, если в списке только одна услуга
 * */
@Parcelize
data class QueueListParams constructor(
    val companyUuid: UUID,
    val clientId: Int,
    val salePointId: Int,
    val salePointIds: List<Int> = emptyList(),
    val isReservationStage: Boolean = false,
    val isOrderAvailable: Boolean = true,
    val dataResultKey: List<String> = listOf("QUEUE_LIST_RESULT_KEY"),
    val queueOnStartChosen: Boolean = false,
    val nomenclatureIds: ArrayList<Int> = ArrayList(),
    val backButtonVisible: Boolean = false,
    val queuesWithArrow: Boolean = false,
    val autoSelectionIfOne: Boolean = false,
    val readAllOrders: Boolean = true,
    val isWorking: Boolean = false,
    val isArchived: Boolean = false,
    val queueTypes: ArrayList<QueueType> = arrayListOf(QueueType.STREAM, QueueType.PERSON),
    val showHidden: Boolean = false,
    val isSalon: Boolean = true,
    val companyMetricsText: String = "",
    val withSearch: Boolean = false
) : Parcelable
