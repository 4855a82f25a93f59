package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import android.content.Context

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.saby_maps.R

/**
 * ID кнопки ОК
 */
const val OK_BTN = "OK_BTN"

/**
 * ID кнопки Отмена
 */
const val CANCEL_BTN = "CANCEL_BTN"

/**
 * ID запроса по умолчанию - понадобится для идентификации ответа (нажатого пользователем действия)
 * в случае, если показывается только одно диалоговое окно
 * (т.е. не используется несколько диалоговых окон единомоментно)
 */
const val DEFAULT_REQUEST = "DEFAULT_REQUEST"

/**
 * A null title falls back to the default string resource; the emitted id is always OK_BTN.
 */
private val okBtnProvider = { title: String?, context: Context ->
    ButtonModel(
        OK_BTN,
        text = title ?: context.getString(R.string.saby_maps_map_copyright_button_OK),
        style = primaryButtonStyle,
        viewId = R.id.saby_maps_confirmation_dialog_button_ok
    )
}

/**
 * A null title falls back to the default string resource; the emitted id is always CANCEL_BTN. It
 * uses the same primary style as OK.
 */
private val cancelBtnProvider = { title: String?, context: Context ->
    ButtonModel(
        CANCEL_BTN,
        text = title ?: context.getString(R.string.saby_maps_map_permission_button_cancel),
        style = primaryButtonStyle,
        viewId = R.id.saby_maps_confirmation_dialog_button_cancel
    )
}

/**
 * [key] links button clicks to one ConfirmationDialogViewModel instance, and [tag] identifies the
 * dialog when it is shown. Null title or message is passed on as null.
 */
fun createAbstractConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    buttonListFactory: ConfirmationButtonListFactory,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> {

    // Both text views get the link movement method so ClickableSpan links inside SpannedString
    // title or description respond to taps.
    val contentProvider = BaseContentProvider(
        title?.getCharSequence(context),
        message?.getCharSequence(context),
        initialCallback = { textViewTitle, textViewDescription ->
            val spanMovementMethod = SpannedStringLinkMovementMethod
            textViewDescription.movementMethod = spanMovementMethod
            textViewTitle.movementMethod = spanMovementMethod
        }
    )

    return ConfirmationDialog(
        contentProvider = contentProvider,
        buttonsProvider = buttonListFactory,
        tag = tag,
        isCancelable = isCancelable,
        callback = ConfirmationButtonCallbackWithVM(key),
        // Можно ли закрыть диалог свайпом вниз или нажатием вне его границ
        containerParameters = ContainerParameters(isCancelable = isCancelable)
    )
}

/**
 * The list holds a single OK button, so its id is the only value this dialog can emit.
 */
private fun createOkBtnListProvider(context: Context, okTitle: String? = null): List<ButtonModel<String>> {
    return listOf(okBtnProvider(okTitle, context))
}

/**
 * Метод создания модели диалогового окна с одной кнопкой (Ок)
 * @param title заголовок диалогового окна
 * @param message описание диалогового окна
 * @param okBtnTitle заголовок кнопки нажатия (ок)
 * @param key идентификатор запроса для идентификации ответа
 * @param tag тег для сохранения диалогового окна
 * @param isCancelable можно ли закрыть диалоговое окно pull down
 */
fun createOkConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
): ConfirmationDialog<String> {
    // Button titles are turned into plain strings here with the given context, because ButtonModel
    // stores a String title.
    return createAbstractConfirmationDialog(
        context,
        title,
        message,
        ConfirmationButtonListFactory(createOkBtnListProvider(context, okBtnTitle?.getString(context)).asArrayList()),
        key,
        tag,
        isCancelable
    )
}

private fun createOkCancelBtnListProvider(
    context: Context,
    okTitle: String? = null,
    cancelTitle: String? = null
): List<ButtonModel<String>> {
    // OK comes first and Cancel second in the button list.
    return listOf(okBtnProvider(okTitle, context), cancelBtnProvider(cancelTitle, context))
}

/**
 * Метод создания модели диалогового окна с кнопками для отмены и ок
 * @param title заголовок диалогового окна
 * @param message описание диалогового окна
 * @param okBtnTitle заголовок кнопки нажатия (ок)
 * @param cancelBtnTitle заголовок кнопки отмены
 * @param key идентификатор запроса для идентификации ответа
 * @param tag тег для сохранения диалогового окна
 * @param isCancelable можно ли закрыть диалоговое окно pull down
 */
fun createOkCancelConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    cancelBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
): ConfirmationDialog<String> {
    return createAbstractConfirmationDialog(
        context,
        title,
        message,
        ConfirmationButtonListFactory(
            createOkCancelBtnListProvider(
                context,
                okBtnTitle?.getString(context),
                cancelBtnTitle?.getString(context)
            ).asArrayList()
        ),
        key,
        tag,
        isCancelable
    )
}

/**
 * Both key and tag default to DEFAULT_REQUEST. Two dialogs shown with the defaults share one
 * ViewModel and one tag, so concurrent dialogs need distinct keys.
 */
fun showOkConfirmationDialog(
    context: Context,
    fragmentManager: FragmentManager,
    title: SbisString? = null,
    message: SbisString? = null,
    okBtnTitle: SbisString? = null,
    key: String = DEFAULT_REQUEST,
    tag: String = key,
    isCancelable: Boolean = true,
) {
    createOkConfirmationDialog(context, title, message, okBtnTitle, key, tag, isCancelable).show(fragmentManager)
}

/**
 * The defaults are the same as in showOkConfirmationDialog: key is DEFAULT_REQUEST and tag equals
 * key.
 */
fun showOkCancelConfirmationDialog(
    context: Context,
    fragmentManager: FragmentManager,
    title: SbisString? = null,
    message: SbisString? = null,
    okBtnTitle: SbisString? = null,
    cancelBtnTitle: SbisString? = null,
    key: String = DEFAULT_REQUEST,
    tag: String = key,
    isCancelable: Boolean = true
) {
    createOkCancelConfirmationDialog(
        context,
        title,
        message,
        okBtnTitle,
        cancelBtnTitle,
        key,
        tag,
        isCancelable
    ).show(fragmentManager)
}
