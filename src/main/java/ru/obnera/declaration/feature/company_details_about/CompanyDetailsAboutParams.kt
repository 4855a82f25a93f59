package ru.obnera.declaration.feature.company_details_about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import java.util.UUID

/**
 * Параметры экрана деталей компании
 *
 * @param company Информация о компании
 * @param resultKey Ключ, необходимый для получения результата работы экрана
 * @param qrButtonEnabled Отвечает на вопрос показывать ли кнопку с QR-кодом
 * @param sppUuid US-код СПП/СПЗ
 * @param configSppUuid US-код конфигурации СПП/СПЗ
 * @param menuPriceType Вид цены, по умолчанию BOOKING
 * @param backgroundColor Цвет фона
 * @param loadChainCatalog true - запрашивается каталог цепочки
 */
@Parcelize
data class CompanyDetailsAboutParams(
    val company: Company,
    val resultKey: String,
    val qrButtonEnabled: Boolean = false,
    val sppUuid: UUID = UUIDUtils.NIL_UUID,
    val configSppUuid: UUID = UUIDUtils.NIL_UUID,
    val menuPriceType: CommonCatalogType = CommonCatalogType.BOOKING,
    val backgroundColor: String? = null,
    val loadChainCatalog: Boolean = false
) : Parcelable
