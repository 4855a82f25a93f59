package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Нажатие, которое спрашивает подтверждение: диалог с тегом [tag], сообщением [messageRes] и кнопками
 * [positiveButtonRes] / [negativeButtonRes]. Ответ получает экран настроек, а действие выполняет пункт,
 * ждущий диалога с этим тегом.
 */
class ShowConfirmationDialog(
    @StringRes private val messageRes: Int,
    @StringRes private val positiveButtonRes: Int,
    @StringRes private val negativeButtonRes: Int,
    private val tag: String = CONFIRMATION_DIALOG_TAG
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        delegate.runCustomActionWithChildFragmentManager { fragmentManager ->
            ConfirmationDialog(
                contentProvider = ResourceStringContentProvider(PlatformSbisString.Res(messageRes)),
                buttonsProvider = {
                    listOf(
                        ButtonModel(ConfirmationButtonId.NO, textRes = negativeButtonRes),
                        ButtonModel(ConfirmationButtonId.YES, textRes = positiveButtonRes, style = primaryButtonStyle, isPrimary = true)
                    )
                },
                tag = tag
            ).show(fragmentManager)
        }
    }

    private companion object {
        const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
    }
}
