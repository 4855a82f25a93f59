package ru.gardetra.sbis.confirmation_dialog_common

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Контракт взаимодействия с библиотекой confirmation_dialog_common, предоставляющий
 * вспомогательные методы для создания и обработки диалоговых окон подтверждения в приложении.
 *
 * Этот объект предоставляет методы для различных сценариев использования диалоговых окон подтверждения
 * с разными типами кнопок, а также методы для обработки результата выбора пользователя в диалоге
 * (нажатие на кнопку).
 *
 * Стандартные кнопки [ConfirmationDialog] обозначаются идентификаторами
 * [ConfirmationDialogContract.OK_BTN], [ConfirmationDialogContract.CANCEL_BTN], [ConfirmationDialogContract.YES_BTN],
 * [ConfirmationDialogContract.NO_BTN]. Для предоставления собственных кнопок, нужно вызвать ф-цию
 * [showCustomButtonListConfirmationDialog] из вызывающего кода.
 */
object ConfirmationDialogContract {
    /**
     * Used as the default for both key and tag. Dialogs shown without an explicit key share one
     * view model, and their clicks reach the same listeners. Dialogs shown without an explicit tag
     * are found under the same fragment tag.
     */
    private const val DEFAULT_REQUEST = "DEFAULT_REQUEST"

    /**
     * Ид кнопки "ОК".
     */
    const val OK_BTN = "OK_BTN"

    /**
     * Ид кнопки "Да".
     */
    const val YES_BTN = "YES_BTN"

    /**
     * Ид кнопки "Нет".
     */
    const val NO_BTN = "NO_BTN"

    /**
     * Ид кнопки "Отмена".
     */
    const val CANCEL_BTN = "CANCEL_BTN"

    /**
     * Выводит диалог подтверждения с кнопками "Да", "Нет", "Отмена".
     */
    fun showYesNoCancelConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        yesBtnTitle: SbisString? = null,
        noBtnTitle: SbisString? = null,
        cancelBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
    ) = createYesNoCancelConfirmationDialog(
        context = context,
        title = title,
        message = message,
        yesBtnTitle = yesBtnTitle,
        noBtnTitle = noBtnTitle,
        cancelBtnTitle = cancelBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Выводит диалог подтверждения с кнопками "Ок" и "Отмена".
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
        isCancelable: Boolean = true,
    ) = createOkCancelConfirmationDialog(
        context = context,
        title = title,
        message = message,
        okBtnTitle = okBtnTitle,
        cancelBtnTitle = cancelBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Выводит диалог подтверждения с кнопками "Да" и "Нет".
     */
    fun showYesNoConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        yesBtnTitle: SbisString? = null,
        noBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
    ) = createYesNoConfirmationDialog(
        context = context,
        title = title,
        message = message,
        yesBtnTitle = yesBtnTitle,
        noBtnTitle = noBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Выводит диалог подтверждения с кнопкой "Ок".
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
    ) = createOkConfirmationDialog(
        context = context,
        title = title,
        message = message,
        okBtnTitle = okBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Выводит диалог подтверждения с пользовательскими кнопками.
     */
    fun showCustomButtonListConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        buttonListFactory: () -> List<ButtonModel<String>> = { emptyList() },
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
    ) = createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(buttonListFactory().asArrayList()),
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Выводит диалог подтверждения при выходе из экрана редактирования.
     */
    fun showEditExitConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
    ) = createYesNoCancelConfirmationDialog(
        context = context,
        title = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_title),
        message = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_message),
        yesBtnTitle = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_yes),
        noBtnTitle = null,
        cancelBtnTitle = null,
        key = key,
        tag = tag,
        isCancelable = isCancelable
    ).show(fragmentManager)

    /**
     * Находит и возвращает диалог подтверждения на основе переданной FragmentManager и тега.
     *
     * @param fragmentManager FragmentManager, используемый для поиска диалога.
     * @param tag Тег, на который происходит поиск диалога (по умолчанию [DEFAULT_REQUEST]).
     * @return DialogFragment, если диалог был найден, иначе null.
     */
    fun findConfirmationDialog(fragmentManager: FragmentManager, tag: String = DEFAULT_REQUEST) =
        fragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Подключает наблюдение (слушание) за событиями нажатий на различные кнопки в диалоговом окне подтверждения.
     *
     * @param fragmentActivity Активность, из которой берётся view model диалога подтверждения.
     * @param lifecycleOwner LifecycleOwner, в области жизненного цикла которого ведётся наблюдение.
     * @param key Ключ для уникального идентификации диалога подтверждения. По умолчанию используется [DEFAULT_REQUEST].
     * @param onOk Лямбда-функция, которая будет вызвана при нажатии на кнопку "ОК".
     * @param onYes Лямбда-функция, которая будет вызвана при нажатии на кнопку "Да".
     * @param onNo Лямбда-функция, которая будет вызвана при нажатии на кнопку "Нет".
     * @param onCancel Лямбда-функция, которая будет вызвана при нажатии на кнопку "Отмена".
     * @param onCustomButton Лямбда-функция, которая будет вызвана при нажатии на пользовательскую кнопку,
     *                       в параметре будет передан идентификатор кнопки.
     */
    fun listenOnConfirmationDialogResult(
        fragmentActivity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        key: String = DEFAULT_REQUEST,
        onOk: (() -> Unit)? = null,
        onYes: (() -> Unit)? = null,
        onNo: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onCustomButton: ((String) -> Unit)? = null,
    ) {
        // The key must match the key passed when the dialog was shown. The activity must host that
        // dialog, because the button callback looks up the view model through the dialog's
        // requireActivity() with that key.
        val vm = ConfirmationDialogViewModel.from(fragmentActivity, key)
        // Collection is bound to the owner's lifecycleScope and stops when the owner is destroyed.
        // After recreation the listener has to be registered again, for example from onCreate, to
        // receive later clicks.
        lifecycleOwner.lifecycleScope.launch {
            vm.btnClickSource.collect {
                // Button ids are compared as plain strings. A custom button whose id equals
                // OK_BTN, YES_BTN, NO_BTN or CANCEL_BTN is routed to the matching standard handler
                // and never to onCustomButton.
                when (it) {
                    // A handler left null means the click is consumed here and ignored, with no
                    // fallback to onCustomButton.
                    OK_BTN -> onOk?.invoke()
                    YES_BTN -> onYes?.invoke()
                    NO_BTN -> onNo?.invoke()
                    // showEditExitConfirmationDialog builds a yes/no/cancel dialog, so its buttons
                    // arrive here as YES_BTN, NO_BTN or CANCEL_BTN.
                    CANCEL_BTN -> onCancel?.invoke()
                    else -> onCustomButton?.invoke(it)
                }
            }
        }
    }
}
