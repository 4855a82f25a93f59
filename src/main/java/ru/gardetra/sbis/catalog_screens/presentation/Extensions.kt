/*
 * Shared presentation helpers for the catalog screens. They connect a search input's flows to a
 * search callback, show an error as either a no-network popup or an OK dialog, and set optionally
 * underlined text. They also check what each barcode type supports and deliver fragment results.
 * The search wiring collects its three flows in the view lifecycle scope, and only while that
 * lifecycle is at least STARTED. A fragment result is sent under the request key stored in the
 * fragment's arguments, with the payload stored under RESULT_KEY.
 */
package ru.gardetra.sbis.catalog_screens.presentation

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_screens.presentation.common_views.retail_catalog_input.CatalogInputField
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode
import timber.log.Timber

/**
 * Настройка строки ввода инструмента поиска.
 * @param setSearch установка значения в строку поиска.
 */
fun CatalogInputField.configureSearchInput(
    viewLifecycleOwner: LifecycleOwner,
    setSearch: (String?) -> Unit
) {
    // Each cancel event clears the field's text.
    cancelFlow()
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { setText(null) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    // Typed text only changes the search in two cases.
    textChangedFlow()
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { input ->
            if (input.isBlank()) {
                // Blank or whitespace-only input resets the search to null.
                setSearch(null)
            } else if (input.trim().length > 2) {
                // Non-blank input is passed on, untrimmed, only when its trimmed length is at
                // least 3. For example, " ab " trims to "ab" (length 2) and is ignored, so the
                // previous search stays in place.
                setSearch(input)
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    // The keyboard search action submits any non-blank text and skips the 3-character minimum, so
    // "ab" can still be searched this way. The catch logs an error and ends this flow.
    fieldEditorActionsFlow()
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .filter { it == EditorInfo.IME_ACTION_SEARCH }
        .map { inputField.text }
        .onEach { input ->
            if (!input.isNullOrBlank()) setSearch(input.toString())
        }
        .catch { Timber.e(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}


/**
 * Treats four exception kinds as a lost network. For SbisException, the integer errorCode is
 * compared with the ordinal of EC_NETWORK.
 */
private fun Throwable.isControllerErrorNetworkLoss(): Boolean =
    this is BaseException && this.code == ExceptionCode.EC_NETWORK ||
            this is SbisException && this.errorCode == ExceptionCode.EC_NETWORK.ordinal ||
            this is LoadDataException && this.type == LoadDataException.Type.NO_INTERNET_CONNECTION ||
            this is NetworkException

fun Fragment.showErrorMessage(error: Throwable) {
    // A lost network is reported with a popup and is not logged. Any other error opens an OK
    // dialog with the error's message, which closes its container when confirmed, and is then
    // logged.
    if (error.isControllerErrorNetworkLoss()) {
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.ERROR,
            message = getString(R.string.common_no_network_available_check_connection),
            icon = SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
        )
    } else {
        ConfirmationDialog.UseCase.OkDialog(
            error.message,
            null,
            ConfirmationDialogStyle.ERROR,
            listener = { model, _ ->
                model.closeContainer()
            }
        ).show(childFragmentManager)
        Timber.e(error)
    }
}

fun SbisTextView.underlinedText(couldText: String?, underlined: Boolean?) {
    // A null text clears the view. Only an explicit false leaves the text plain. Both true and
    // null underline the whole string, so ("Abc", null) is shown underlined.
    val text: CharSequence? = if (couldText != null) {
        if (underlined == false) couldText else {
            SpannableString(couldText).apply {
                setSpan(UnderlineSpan(), 0, this.length, 0)
            }
        }
    } else null
    setText(text)
}

/**
 * REQUEST_KEY is the argument key that holds the request key for emitResult, and RESULT_KEY is the
 * bundle key for the payload.
 */
const val REQUEST_KEY = "REQUEST_KEY"

const val RESULT_KEY = "RESULT_KEY"

/**
 * Проверяем поддержку генерации графического представления каждого типа штрихкода.
 */
fun BarCodeTypeVm?.isSupportedGenerateCode(): Boolean {
    // A null type counts as supported for code generation, alongside EAN8, EAN13, SHORT and USER.
    return this == null ||
            this == BarCodeTypeVm.EAN8 ||
            this == BarCodeTypeVm.EAN13 ||
            this == BarCodeTypeVm.SHORT ||
            this == BarCodeTypeVm.USER
}

/**
 * Mirrors the BarCodeTypeVm check for the domain BarcodeType, and the two lists must stay the
 * same.
 */
fun BarcodeType?.isSupportedGenerateCode(): Boolean {
    return this == null || this == BarcodeType.EAN8 || this == BarcodeType.EAN13 ||
            this == BarcodeType.SHORT || this == BarcodeType.USER
}

fun BarCodeTypeVm?.isSupportedOnlyNumber(): Boolean {
    // Unlike isSupportedGenerateCode, a null type returns false here.
    return this == BarCodeTypeVm.EAN8 || this == BarCodeTypeVm.EAN13 ||
            this == BarCodeTypeVm.EAN13_2 || this == BarCodeTypeVm.EAN13_5 ||
            this == BarCodeTypeVm.GTIN || this == BarCodeTypeVm.SHORT ||
            this == BarCodeTypeVm.UPS
}

/**
 * Same numeric-only list as the BarCodeTypeVm version.
 */
fun BarcodeType?.isSupportedOnlyNumber(): Boolean {
    return this == BarcodeType.EAN8 || this == BarcodeType.EAN13 || this == BarcodeType.EAN13_2
            || this == BarcodeType.EAN13_5 || this == BarcodeType.GTIN
            || this == BarcodeType.SHORT || this == BarcodeType.UPS
}

/**
 * Сгенерировать и отправить на внешний fragmentManager результат.
 * @param result результат.
 * @param isParentFragment true - отправить результат на parentFragmentManager родительского фрагмента.
 */
internal fun Fragment.emitResult(result: Any, isParentFragment: Boolean = true) {
    (if (isParentFragment) parentFragment?.parentFragmentManager else parentFragmentManager)?.let { externalManager ->
        val requestKey = requireNotNull(requireArguments().getString(REQUEST_KEY))
        // By default the result goes through the parent fragment's parentFragmentManager. If there
        // is no parent fragment, nothing is sent. Missing arguments or a missing REQUEST_KEY throw
        // an exception.
        externalManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
    }
}
