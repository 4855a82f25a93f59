package ru.gardetra.sbis.design.info_box.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.info_box.utils.InfoBoxStyleHolder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisOffsets

/**
 * Шаблон содержания окна
 */
sealed interface SbisInfoBoxContent : Parcelable {

    /**
     * @param [message] основной текст.
     * @param [actions] действия с указанием текста.
     * Внимание! Текст в [ActionText.text] - это не просто текст для отображения, это текст, по которому кликабельно действие.
     * Пример, в [ActionText.text] должно быть "Поддержка", а не целая строка "Любые другие вопросы вы можете задать в поддержку".
     */
    @Parcelize
    data class Text(val message: PlatformSbisString, val actions: List<ActionText> = emptyList()): SbisInfoBoxContent

    /**
     * @param [provider] любой [View] провайдер.
     * @param [margins] отступы содержимого
     *
     * @see [InfoBoxCustomViewProvider]
     * @see [InfoBoxCustomViewProviderHost]
     */
    @Parcelize
    data class Custom(
        val provider: InfoBoxCustomViewProvider,
        val margins: SbisOffsets.Margins = InfoBoxStyleHolder.defaultContainerOffsetsWithCross
    ): SbisInfoBoxContent
}
