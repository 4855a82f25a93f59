package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры запуска экрана учетных характеристик
 *
 * @param instanceUuid - UUID экранного экземпляра получателя извещения фрагмента
 *  @param companyUuid - идентификатор организации
 *  @param isFirstItemAdded - был ли уже добавлен первый элемент
 *  @param hasModifiers - есть ли модификаторы у текущей номенклатуры
 *  @param createOrderAvailable - доступно ли создание заказа
 *  @param readOnly - открыт ли экран только для чтения
 */
@Parcelize
data class AccountingCharacteristicsParams(
    val instanceUuid: String,
    val companyUuid: UUID,
    val isFirstItemAdded: Boolean = false,
    val hasModifiers: Boolean = false,
    val createOrderAvailable: Boolean = false,
    val readOnly: Boolean = false
) : Parcelable, Serializable
