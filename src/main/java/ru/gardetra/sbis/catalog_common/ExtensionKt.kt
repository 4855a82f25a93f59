@file:JvmName("ExtensionKt")

package ru.gardetra.sbis.catalog_common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.container.SbisContainerImpl
import android.os.Bundle
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.model.generated.ExceptionCode

/**
 * Every button from getButtonModelWithDefaultAction shares this key, so those buttons cannot be
 * told apart by key.
 */
private const val DIALOG_ACTION_KEY = "DIALOG_ACTION_KEY"

/**
 * Отображает число как остаток; если число не задано, отображается 0.
 *
 * @param number число для отображения
 * */
@BindingAdapter("catalog_nom_set_number_format_balance")
fun SbisTextView.catalogNomSetNumberFormatBalance(number: Double?) {
    text = TextFormatUtils.formattingCountInList(number ?: 0.0)
}

/**
 * Отображает число с дробной частью уменьшенного размера шрифта
 *
 * @param number число для отображения; если не задано, отображается 0
 * @param sizeDecimal размер шрифта дробной части числа, задается в пикселях, по умолчанию установлено значение RelativeSizeSpan(0.7)
 * */
@BindingAdapter(
    value = [
        "catalog_nom_set_number_format_decimal",
        "catalog_nom_set_number_size_decimal"
    ],
    requireAll = false
)
/**
 * When the size attribute is not bound, data binding passes 0f, so the fraction uses the relative
 * 0.7 size.
 */
fun SbisTextView.catalogNomSetNumberFormatDecimal(number: Double?, sizeDecimal: Float) {
    val formatted = TextFormatUtils.formatSum(number ?: 0.0)
    text = formatNumberDecimal(formatted, StyleColor.UNACCENTED.getTextColor(context), absoluteSize = sizeDecimal)
}

fun LayoutInflater.cloneInThemeWrapper(context: Context): LayoutInflater =
    cloneInContext(context.cloneInThemeWrapper())

/**
 * Only the most recently added child fragment is checked; an earlier child that is a delegate is
 * ignored.
 */
fun Fragment.findChildKeyboardDelegate(): KeyboardDetector.Delegate? =
    if (isAdded) {
        childFragmentManager.fragments
            .lastOrNull()
            ?.let {
                it as? KeyboardDetector.Delegate
            }
    }
    else {
        null
    }

/**
 * Отображает число с дробной частью уменьшенного размера шрифта и другого цвета
 *
 * @param number форматированное число
 * @param color цвет дробной части вместе с разделителем
 * @param countDigits количество символов дробной части
 * @param relativeSize задает relative размер шрифта по умолчанию RelativeSizeSpan(0.7)
 * @param absoluteSize задает absolute размер шрифта в пикселях, при 0 используется [relativeSize]
 * */
fun formatNumberDecimal(
    number: String,
    @ColorInt color: Int,
    countDigits: Int = 2,
    relativeSize: Float = 0.7f,
    absoluteSize: Float = 0.0f
): CharSequence {
    // The number must have at least countDigits + 1 characters, or the span start goes negative
    // and setSpan throws.
    val builder = SpannableStringBuilder(number)
    // For "1 234.56" with countDigits 2, the size span covers "56".
    builder.setSpan(
        if (absoluteSize == 0f) RelativeSizeSpan(relativeSize)
        else AbsoluteSizeSpan(absoluteSize.toInt()),
        builder.length - countDigits,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The color span starts one character earlier and takes the separator too, so it covers ".56".
    builder.setSpan(
        ForegroundColorSpan(color),
        builder.length - countDigits - 1,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

/**
 * Модель кнопки диалога с общим ключом действия.
 */
fun getButtonModelWithDefaultAction(
    @StringRes labelRes: Int = ru.gardetra.sbis.common.R.string.dialog_button_ok,
    isPrimary: Boolean = true
): ButtonModel<String> =
    ButtonModel(DIALOG_ACTION_KEY, labelRes, isPrimary = isPrimary)

/**
 * Строковый ресурс названия типа маркированной продукции.
 */
@get:StringRes
val MarkedProductionType.title: Int?
    get() = when (this) {
        MarkedProductionType.PRODUCT -> R.string.catalog_common_mp_product_name
        MarkedProductionType.KIT -> R.string.catalog_common_mp_kit_name
        MarkedProductionType.SET -> R.string.catalog_common_mp_set_name
        MarkedProductionType.INVALID,
        MarkedProductionType.MAX_ONLINE_VALUE -> null
    }

/**
 * Выполняет нажатие "назад" в главном потоке, если состояние фрагмента еще не сохранено.
 */
fun Fragment.safeBackPressed() {
    // Posting defers the back press to a later main-loop pass, even when called on the main
    // thread.
    Handler(Looper.getMainLooper()).post {
        // Checked when the posted block runs, because state can be saved between posting and
        // running.
        if (!isStateSaved) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}

/**
 * Выполняет [block] на [dispatcher], преобразуя ошибки через [wrapException].
 */
suspend fun <T> safeCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: () -> T
): T = withContext(dispatcher) {
    // Every Throwable passes through wrapException. A CancellationException is neither a
    // NetworkException nor an SbisException, so it is rethrown unchanged.
    try {
        block()
    } catch (e: Throwable) {
        throw wrapException(e)
    }
}

/**
 * Функция для открытия стандартного диалога.
 *
 * @param fragment имплементация [Fragment] на которой диалог будет показан.
 * @param tag тэг диалога.
 * @param title тайтл диалога.
 * @param subtitle сабтайтл диалога, опционально.
 * @param style стиль диалога, по умолчанию используется [ConfirmationDialogStyle.PRIMARY].
 * @param isCancellable признак, можно ли закрыть диалог, НЕ кликнув ни на одну из кнопок, по умолчанию true.
 * @param buttons лямбда с возвращаемыми списком из моделей кнопок [ButtonModel].
 * @param bundle параметры, которые собираются в бандл и передаются в метод onContentAction
 */
@Suppress("SpreadOperator")
public fun showConfirmationDialog(
    fragment: Fragment,
    tag: String,
    title: String,
    subtitle: String? = null,
    style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
    isCancellable: Boolean = true,
    buttons: () -> List<ButtonModel<*>>,
    bundle: List<Pair<String, Any>>? = null
) {
    // The tag check keeps repeated calls from stacking a second dialog with the same tag.
    if (fragment.childFragmentManager.findFragmentByTag(tag) == null) {
        // The click goes to the container's parent fragment only if it implements
        // ContentActionHandler. The container is closed either way, and the bundle is null when no
        // pairs are given.
        ConfirmationDialog<Any?>(
            contentProvider = BaseContentProvider(title = title, message = subtitle),
            buttonsProvider = buttons,
            style = style,
            tag = tag,
            buttonOrientation = ConfirmationButtonOrientation.AUTO,
            isCancelable = isCancellable,
            callback = ContentActionButtonCallback(bundle?.let { bundleOf(*it.toTypedArray()) })
        ).show(fragment.childFragmentManager, DimType.SHADOW)
    }
}

/**
 * Передаёт нажатие кнопки диалога [showConfirmationDialog] родительскому фрагменту контейнера,
 * если он реализует [ContentActionHandler], с параметрами [data], и закрывает контейнер.
 */
@Parcelize
internal class ContentActionButtonCallback(private val data: Bundle?) : ConfirmationButtonCallback<Any?> {
    override fun onButtonClick(container: SbisContainerImpl, buttonId: Any?) {
        (container.parentFragment as? ContentActionHandler)?.onContentAction(buttonId.toString(), data)
        container.dismiss()
    }
}

/**
 * Показывает заглушку, если для состояния [vm] есть её содержимое, иначе скрывает её.
 * */
@BindingAdapter(
        value = ["stub_view", "stub_empty_text", "stub_empty_description"],
        requireAll = false
)
fun StubView.stubView(
        vm: ViewModelArch.EmptyData,
        @StringRes emptyMessage: Int?,
        @StringRes emptyDescription: Int?
) {
    // Missing resource ids become 0 before being handed to the stub-case mapping.
    val content =
            vm.toStorekeeperStubCase(
                    StorekeeperOverrideStubCaseData(
                            emptyText = emptyMessage ?: 0,
                            emptyDescription = emptyDescription ?: 0
                    )
            )
    // Content is set only when present, and a null result hides the view.
    content?.let(this::setContent)
    visible(content != null)
}

/**
 * Обрезает лишние пробелы, переносы строк и табуляцию.
 * */
fun String.trimSpaces(): String =
    trim()
        .replace(regex = "\n|\t+".toRegex(), replacement = " ")
        .replace(regex = " {2,}".toRegex(), replacement = " ")

internal fun wrapException(exp: Throwable): Throwable {
    // A NetworkException and an SbisException carrying the network code both become the same
    // network exception type.
    return if (exp is NetworkException) {
        ru.gardetra.sbis.catalog_common.data.NetworkException(exp)
    } else if (exp is SbisException) {
        val exception: Throwable = when (exp.errorCode) {
            // errorCode is compared with the enum ordinal, so this depends on ExceptionCode's
            // declaration order.
            ExceptionCode.EC_NETWORK.ordinal -> ru.gardetra.sbis.catalog_common.data.NetworkException(exp)
            else -> CatalogException(exp.errorUserMessage, exp.errorMessage, exp)
        }
        exception
    } else {
        // Any other throwable is returned as it is.
        exp
    }
}

/**
 * Оборачивает контекст в тему каталога: из атрибута темы или тему по умолчанию.
 */
fun Context.cloneInThemeWrapper(): Context {
    // A result of 0 means the attribute does not resolve in this theme, so the default catalog
    // theme is used.
    val theme = ThemeUtil.getThemeInteger(this, R.attr.catalogCommonColorStyle)
        .takeIf { it != 0 }
        ?: R.style.SabyClientsDesignCatalogCommonDefaultTheme
    return ContextThemeWrapper(this, theme)
}
