package ru.gardetra.sbis.design.info_box.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель действия, текст на котором должен быть кликабельным.
 * Внимание! параметр [text] - это не просто текст для отображения, это текст, по которому кликабельно действие.
 * Пример, в [text] должно быть "Поддержка", а не целая строка "Любые другие вопросы вы можете задать в поддержку".
 *
 * @param text текст с лейблом действия
 * @param action действие по нажатию на текст [text]
 *
 * @see [ActionTextClickListener]
 *
 * @property text см. в [SbisInfoBoxContent.Text.actions]
 * @property action см. в [SbisInfoBoxContent.Text.actions]
 */
@Parcelize
data class ActionText(val text: PlatformSbisString, val action: ActionTextClickListener) : Parcelable
