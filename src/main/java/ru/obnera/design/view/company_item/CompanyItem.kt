package ru.obnera.design.view.company_item

import ru.obnera.models.model.CompanyHeaderStyle
import ru.obnera.models.model.Image

/**
 * Данные элемента [CompanyItemView].
 *
 * @property title заголовок.
 * @property subtitleText подзаголовок.
 * @property secondSubtitle второй подзаголовок (у точки сети - перерыв).
 * @property typeText тип заведения.
 * @property actionText текст действия справа (например, расстояние).
 * @property status статус элемента.
 * @property type вид элемента.
 * @property logoUrl ссылка на логотип.
 * @property facadeImage изображение фасада.
 * @property bannerImage изображение баннера (у мастера - фото).
 * @property headerStyle стиль шапки заведения.
 * @property bannerColorInt цвет баннера.
 * @property categoryIcon имя иконки категории, показывается, если баннер не загрузился.
 * @property masterLastName фамилия мастера.
 * @property masterFirstName имя мастера.
 * @property isOpenNow открыто ли сейчас, null - не показывать.
 * @property rate рейтинг.
 * @property subtitleClickable нажимается ли подзаголовок.
 * @property onSubtitleClick действие по нажатию на подзаголовок.
 */
data class CompanyItem(
    val title: String = "",
    val subtitleText: String = "",
    val secondSubtitle: String = "",
    val typeText: String = "",
    val actionText: String = "",
    val status: Int = 0,
    val type: ItemType = ItemType.COMPANY,
    val logoUrl: String = "",
    val facadeImage: Image = Image.stub(),
    val bannerImage: Image = Image.stub(),
    val headerStyle: CompanyHeaderStyle = CompanyHeaderStyle.EMPTY,
    val bannerColorInt: Int? = null,
    val categoryIcon: String = "",
    val masterLastName: String = "",
    val masterFirstName: String = "",
    val isOpenNow: Boolean? = null,
    val rate: Double = 0.0,
    val subtitleClickable: Boolean = false,
    val onSubtitleClick: () -> Unit = {}
)
