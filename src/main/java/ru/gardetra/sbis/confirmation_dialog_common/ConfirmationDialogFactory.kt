/*
 * Builds ConfirmationDialog instances with one of four fixed button sets: OK; Yes and No; OK and
 * Cancel; or Yes, No and Cancel. Each public builder resolves its optional SbisString button
 * titles to plain strings and passes them to a private list builder. That builder calls the
 * per-button provider lambdas, and the resulting list is wrapped in a
 * ConfirmationButtonListFactory. The public builder then delegates to
 * createAbstractConfirmationDialog, which renders the title and message, attaches the link
 * movement method to both text views and installs a ConfirmationButtonCallbackWithVM built from
 * the caller's key. A null button title never reaches the dialog, because each provider
 * substitutes its own string resource.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.content.Context
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Провайдер параметров кнопки "ОК"
 */
private val okBtnProvider = {
    buttonName: String?,
    context: Context
    ->
    ButtonModel(
        "OK_BTN",
        style = getPrimaryButtonStyle(),
        isPrimary = true,
        viewId = R.id.confirmation_dialog_common_button_ok,
        text = buttonName ?: context.getString(R.string.confirmation_dialog_common_button_ok)
    )
}

/**
 * Провайдер параметров кнопки "Да"
 */
private val yesBtnProvider = {
    buttonName: String?,
    context: Context
    ->
    ButtonModel(
        id = "YES_BTN",
        style = getPrimaryButtonStyle(),
        isPrimary = true,
        viewId = R.id.confirmation_dialog_common_button_yes,
        text = buttonName ?: context.getString(R.string.confirmation_dialog_common_button_yes)
    )
}

/**
 * Провайдер параметров кнопки "Нет"
 */
private val noBtnProvider = {
    buttonName: String?,
    context: Context
    ->
    ButtonModel(
        id = "NO_BTN",
        text = buttonName ?: context.getString(R.string.confirmation_dialog_common_button_no),
        viewId = R.id.confirmation_dialog_common_button_no
    )
}

/**
 * Провайдер параметров кнопки "Отменить"
 */
private val cancelBtnProvider = {
    buttonName: String?,
    context: Context
    ->
    ButtonModel(
        id = "CANCEL_BTN",
        text = buttonName ?: context.getString(R.string.confirmation_dialog_common_button_cancel),
        viewId = R.id.confirmation_dialog_common_button_cancel
    )
}

/**
 * Создание базового диалога с заголовком, телом диалога и списком кнопок-действий
 */
internal fun createAbstractConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    buttonListFactory: ConfirmationButtonListFactory,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> {
    // Title and message are resolved to CharSequence once here, using the given context, and a
    // null SbisString leaves that part null. The initial callback gives both text views the same
    // SpannedStringLinkMovementMethod object, so clickable spans in either the title or the
    // message respond to taps.
    return ConfirmationDialog(
        contentProvider =
        BaseContentProvider(
            title = title?.getCharSequence(context),
            message = message?.getCharSequence(context),
            initialCallback = { titleTextView, messageTextView ->
                val method = SpannedStringLinkMovementMethod
                messageTextView.movementMethod = method
                titleTextView.movementMethod = method
            }
        ),
        buttonsProvider = buttonListFactory,
        tag = tag,
        isCancelable = isCancelable,
        callback =
        ConfirmationButtonCallbackWithVM(key)
    ).apply {
        // The copy keeps every other container parameter and only overrides isCancelable, so the
        // container carries the same flag that was passed to the constructor.
        containerParameters = containerParameters.copy(isCancelable = isCancelable)
    }
}

/**
 * Получение списка кнопок для диалога с одной кнопкой "ОК"
 */
private fun createOkBtnListProvider(
    context: Context,
    okTitle: String? = null
): List<ButtonModel<String>> =
    listOf(okBtnProvider(okTitle, context))

/**
 * Shows a single primary OK button. For example, okBtnTitle = null gives okTitle = null, so
 * okBtnProvider labels the button with R.string.confirmation_dialog_common_button_ok. A non-null
 * title is resolved with getString and used as given.
 */
fun createOkConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> =
    createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(
            createOkBtnListProvider(context, okBtnTitle?.getString(context)).asArrayList()
        ),
        key = key,
        tag = tag,
        isCancelable = isCancelable
    )

/**
 * Получение списка кнопок для диалога с кнопками "Да" и "Нет"
 */
private fun createYesNoBtnListProvider(
    context: Context,
    yesTitle: String? = null,
    noTitle: String? = null
): List<ButtonModel<String>> =
    listOf(
        noBtnProvider(noTitle, context),
        yesBtnProvider(yesTitle, context)
    )

/**
 * Buttons are listed No first and then Yes, and only Yes is built as primary with the primary
 * style. Each title falls back on its own: passing only noBtnTitle keeps the Yes label from
 * resources while No shows the given text.
 */
fun createYesNoConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    yesBtnTitle: SbisString?,
    noBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> =
    createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(
            createYesNoBtnListProvider(
                context = context,
                yesTitle = yesBtnTitle?.getString(context),
                noTitle = noBtnTitle?.getString(context)
            ).asArrayList()
        ),
        key = key,
        tag = tag,
        isCancelable = isCancelable
    )

/**
 * Получение списка кнопок для диалога с кнопками "ОК" и "Отменить"
 */
private fun createOkCancelBtnListProvider(
    context: Context,
    okTitle: String? = null,
    cancelTitle: String? = null
): List<ButtonModel<String>> =
    listOf(
        cancelBtnProvider(cancelTitle, context),
        okBtnProvider(okTitle, context)
    )

/**
 * Lists Cancel before OK. OK is primary, while Cancel, like No, is built with no explicit style,
 * so its style is left to the ButtonModel defaults.
 */
fun createOkCancelConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    cancelBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> =
    createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(
            createOkCancelBtnListProvider(
                context = context,
                okTitle = okBtnTitle?.getString(context),
                cancelTitle = cancelBtnTitle?.getString(context)
            ).asArrayList()
        ),
        key = key,
        tag = tag,
        isCancelable = isCancelable
    )

/**
 * Получение списка кнопок для диалога с кнопками "Да", "Нет", "Отменить"
 */
private fun createYesNoCancelBtnListProvider(
    context: Context,
    yesTitle: String? = null,
    noTitle: String? = null,
    cancelTitle: String? = null
): List<ButtonModel<String>> =
    listOf(
        cancelBtnProvider(cancelTitle, context),
        noBtnProvider(noTitle, context),
        yesBtnProvider(yesTitle, context)
    )

/**
 * Builds three buttons in the order Cancel, No, Yes, with Yes the only primary one. Each of the
 * three titles is either resolved from its SbisString or replaced by its resource string,
 * independently of the others.
 */
fun createYesNoCancelConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    yesBtnTitle: SbisString?,
    noBtnTitle: SbisString?,
    cancelBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean
): ConfirmationDialog<String> =
    createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(
            createYesNoCancelBtnListProvider(
                context = context,
                yesTitle = yesBtnTitle?.getString(context),
                noTitle = noBtnTitle?.getString(context),
                cancelTitle = cancelBtnTitle?.getString(context)
            ).asArrayList()
        ),
        key = key,
        tag = tag,
        isCancelable = isCancelable
    )
