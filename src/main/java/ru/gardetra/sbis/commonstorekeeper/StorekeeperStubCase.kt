package ru.gardetra.sbis.commonstorekeeper

import androidx.annotation.StringRes
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Замена текста и картинки заглушки экрана; 0 и null оставляют значения стандартной заглушки.
 *
 * @property text текст заглушки
 * @property image картинка заглушки
 * @property emptyText текст заглушки пустых данных (важнее [text])
 * @property emptyDescription пояснение заглушки пустых данных
 */
data class StorekeeperOverrideStubCaseData(
    @StringRes val text: Int = 0,
    val image: StubViewImageType? = null,
    @StringRes val emptyText: Int = 0,
    @StringRes val emptyDescription: Int = 0
)

/**
 * Содержимое заглушки для состояния; null, если данные есть и заглушка не нужна.
 */
fun ViewModelArch.EmptyData.toStorekeeperStubCase(
    override: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData()
): StubViewContent? {
    val case = when (this) {
        ViewModelArch.EmptyData.NONE -> return null
        ViewModelArch.EmptyData.EMPTY -> StubViewCase.NO_DATA
        ViewModelArch.EmptyData.NO_CONNECTION -> StubViewCase.NO_CONNECTION
        ViewModelArch.EmptyData.ERROR -> StubViewCase.SBIS_ERROR
    }
    val isEmpty = case == StubViewCase.NO_DATA
    val message = override.emptyText.takeIf { isEmpty && it != 0 }
        ?: override.text.takeIf { it != 0 }
        ?: case.messageRes
    val details = override.emptyDescription.takeIf { isEmpty && it != 0 } ?: case.detailsRes
    return ImageStubContent(
        imageType = override.image ?: case.imageType,
        message = null,
        details = null,
        messageRes = message,
        detailsRes = details
    )
}
