package ru.obnera.declaration.feature.reviewlist.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CompanyChainType
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Класс параметров с которыми открывается экран отзывов
 *
 * @property hasToolbar переменная отображает есть ли Тулбар
 * @property hasBackButton переменная отображает видима ли кнока "Назад"
 * @property onlyMy свойство отвечает за отображение пользователю его отзывов
 * @property socialGroupUuid UUID соцгруппы на которую создается отзыв
 * @property parentCompanyId ID Главной организации
 * @property sppUuid UUID точки на которую оставляются отзывы и жалобы
 * @property isSimpleModeView флаг отображения отзыва без использования нижнего таб-бара и кнопки "написать отзыв"
 * @property chainType тип цепочки
 * @property navTabsVisible свойство отвечает за отображение нижнего таб-бара в экране отзывов
 * @property chainResultKey ключ результата выбора точки сети в результате
 * @property companyUuid uuid юр.лица, из которого был открыт экран абонента
 * @property clientId id точки
 * @property categoryAlias алиас категории абонента, в точке которого был открыт экран
 * @property companyName имя юр.лица, из которого был открыт экран абонента
 * @property initCoordinates координаты, переданные при открытии экрана
 */
@Parcelize
data class ReviewListParams(
    val hasToolbar: Boolean = true,
    val hasBackButton: Boolean = false,
    val onlyMy: Boolean = false,
    val socialGroupUuid: UUID = UUIDUtils.NIL_UUID,
    val parentCompanyId: Int = -1,
    val sppUuid: UUID? = null,
    val isSimpleModeView: Boolean = false,
    val chainType: CompanyChainType = CompanyChainType.NONE,
    val navTabsVisible: Boolean = true,
    val chainResultKey: String = "",
    val companyUuid: UUID = UUIDUtils.NIL_UUID,
    val clientId: Int? = null,
    val categoryAlias: String = "",
    val companyName: String = "",
    val initCoordinates: Coordinates? = null
) : Parcelable
