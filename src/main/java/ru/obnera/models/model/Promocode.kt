/*
 * Maps a service promocode into the app model. Absent text becomes empty strings, a missing
 * company becomes the nil UUID, missing font and label colors become black, and a missing count
 * becomes zero. The banner image path is repaired by collapsing a doubled previewer segment.
 */
package ru.obnera.models.model

import android.graphics.Color
import ru.obnera.models.model.discountcard.map
import ru.obnera.models.model.gradient.map
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault

private const val PREVIEW_PATH = "/previewer/"
private const val PREVIEW_PATH_TO_REPLACE = "/previewer/previewer/"

/**
 * Ищет в пути дублированный адрес каталога кэширования и удаляет его,
 * чтобы сформировать правильную ссылку для скачивания изображения через кэш.
 */
private fun fixPreviewerPath(path: String?): String {
    val fixedPath = path.orEmpty()
    return when {
        fixedPath.isBlank() -> ""
        // For example "/img/previewer/previewer/a.png" becomes "/img/previewer/a.png". Every
        // doubled occurrence is replaced, and a null or blank path yields "".
        fixedPath.contains(PREVIEW_PATH_TO_REPLACE) ->
            fixedPath.replace(oldValue = PREVIEW_PATH_TO_REPLACE, newValue = PREVIEW_PATH)
        else -> fixedPath
    }
}

fun ru.gardetra.sbis.discount_cards.generated.Promocode.map() = Promocode(
    id = this.id,
    uuid = this.uuid,
    number = this.number,
    barCodeType = this.barCodeType.map(),
    gPayLink = this.gPayLink,
    desc = this.desc.orEmpty(),
    clientId = this.clientId,
    companyId = this.companyUuid ?: UUIDUtils.NIL_UUID,
    companyName = this.companyName.orEmpty(),
    header = this.header.orEmpty(),
    logoImage = this.logoImage.orEmpty(),
    bannerImage = fixPreviewerPath(bannerImage),
    bannerColor = this.bannerColor?.parseColorOrDefault(),
    fontColor = this.fontColor?.parseColor() ?: Color.BLACK,
    labelColor = this.labelColor?.parseColor() ?: Color.BLACK,
    hiddenStrip = this.hiddenStrip,
    hiddenLogo = this.hiddenLogo,
    applicableCompanies = this.applyableCompanies.map { it.map() },
    moreApplyableCompaniesCount = this.moreApplyableCompaniesCount ?: 0,
    bannerGradient = this.bannerGradient?.map(),
    texture = this.texture.orEmpty()
)
