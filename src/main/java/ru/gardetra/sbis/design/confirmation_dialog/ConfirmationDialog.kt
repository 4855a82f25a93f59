/*
 * Shows a confirmation dialog inside a SbisContainerImpl fragment. show() creates the container
 * with a content creator, copies the container parameters onto it and shows it in the given
 * FragmentManager. The inner DialogContent then builds the view: accent strip, icon, close button,
 * the provider's content and one SbisButton per ButtonModel. A button click goes to the dialog's
 * callback; without one it goes to a ConfirmationButtonHandler on the container's parent fragment
 * or activity; without either, the container is dismissed. UseCase and the companion build
 * standard dialogs from the preset button lists, and UseCase wraps a Listener into a parcelable
 * callback.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Container tag used when no tag is given. ConfirmationButtonHandler still receives the dialog's
 * own tag, which is null in that case.
 */
private const val CONFIRMATION_DIALOG_TAG = "ConfirmationDialog"

/**
 * Диалог подтверждения: содержимое [contentProvider] и кнопки [buttonsProvider] в контейнере [SbisContainerImpl].
 * Нажатие кнопки получает [callback], а без него - [ConfirmationButtonHandler] родительского фрагмента или активити.
 *
 * @param style стиль (цвет акцента) диалога
 * @param tag тег диалога, передаётся в [ConfirmationButtonHandler]
 * @param buttonOrientation расположение кнопок
 * @param isCancelable можно ли закрыть диалог без выбора
 * @param iconRes иконка над содержимым
 * @param showCloseButton показывать ли кнопку закрытия
 */
class ConfirmationDialog<ID>(
    private val contentProvider: ContentProvider,
    private val buttonsProvider: () -> List<ButtonModel<out ID>>,
    private val style: ConfirmationDialogStyle? = null,
    private val tag: String? = null,
    private val buttonOrientation: ConfirmationButtonOrientation? = null,
    private val isCancelable: Boolean = true,
    @DrawableRes private val iconRes: Int? = null,
    private val showCloseButton: Boolean = false,
    private val callback: ConfirmationButtonCallback<ID>? = null,
    containerParameters: ContainerParameters = ContainerParameters(isCancelable = isCancelable)
) {

    /** Диалог с заголовком [title] и описанием [description]. */
    constructor(
        title: String?,
        description: String?,
        buttonsProvider: () -> List<ButtonModel<out ID>>,
        callback: ConfirmationButtonCallback<ID>? = null,
        style: ConfirmationDialogStyle? = null,
        tag: String? = null,
        buttonOrientation: ConfirmationButtonOrientation? = null
    ) : this(
        BaseContentProvider(title, description),
        buttonsProvider,
        style,
        tag,
        buttonOrientation,
        callback = callback
    )

    /** Параметры контейнера, в котором показывается диалог. */
    var containerParameters: ContainerParameters = containerParameters

    /**
     * Показать диалог в [fragmentManager].
     */
    fun show(fragmentManager: FragmentManager, dimType: DimType = DimType.SHADOW): SbisContainerImpl =
        createFragmentContainerOf().apply {
            // Values from containerParameters win over the arguments. The dimType argument applies
            // only when the parameters give none, and animation stays on unless the parameters set
            // it off.
            this.dimType = containerParameters.dimType ?: dimType
            animated = containerParameters.isAnimated ?: true
            isCloseOnTouchOutside = containerParameters.closeOnTouchOutside
            // Cancelability comes only from containerParameters. The constructor's isCancelable
            // reaches it only through the default parameters, so assigning new parameters replaces
            // it.
            isDialogCancelable = containerParameters.isCancelable
            // Returns the container, so the caller can keep it, for example to dismiss it later.
            show(fragmentManager)
        }

    /**
     * The content is not built here: the creator makes a new DialogContent when asked. Because
     * DialogContent is inner, it reads this dialog's providers, style, tag and callback.
     */
    private fun createFragmentContainerOf(): SbisContainerImpl {
        val creator = object : ContentCreator<ViewContent> {
            override fun createContent(): ViewContent = DialogContent()
        }
        return SbisContainerImpl.newInstance(creator, tag ?: CONFIRMATION_DIALOG_TAG)
    }

    /**
     * Holds a reference to the enclosing dialog, and every view it builds reflects that dialog's
     * current fields.
     */
    private inner class DialogContent : ViewContent {

        /**
         * The dialog width is fixed by a dimension resource and does not follow the content.
         */
        override fun getCustomWidthDimen(): SbisDimen = SbisDimen.Res(R.dimen.design_confirmation_dialog_width)

        override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
            val context = container.context
            val root = LayoutInflater.from(context).inflate(R.layout.design_confirmation_dialog, container, false)
            // The accent strip is shown only when a style is given, coloured from that style's
            // accentColor resource.
            ViewCompat.requireViewById<View>(root, R.id.design_confirmation_accent).apply {
                isVisible = style != null
                style?.let { setBackgroundColor(ContextCompat.getColor(context, it.accentColor)) }
            }
            // The icon is shown only when iconRes is not null.
            ViewCompat.requireViewById<ImageView>(root, R.id.design_confirmation_icon).apply {
                isVisible = iconRes != null
                iconRes?.let { setImageResource(it) }
            }
            // The close button dismisses the container directly; no button handler or callback is
            // called.
            ViewCompat.requireViewById<View>(root, R.id.design_confirmation_close).apply {
                isVisible = showCloseButton
                setOnClickListener { containerFragment.dismiss() }
            }
            // The provider's view goes into the content slot; the provider also receives the
            // container.
            ViewCompat.requireViewById<ViewGroup>(root, R.id.design_confirmation_content)
                .addView(contentProvider.getContent(context, containerFragment))
            val buttonsView = ViewCompat.requireViewById<LinearLayout>(root, R.id.design_confirmation_buttons)
            // sortedBy on a Boolean is stable and puts false before true. Non-primary buttons keep
            // their order and primary ones move to the end. Example: OK_CANCEL gives Cancel, then
            // OK.
            val buttons = buttonsProvider().sortedBy { it.isPrimary }
            // VERTICAL forces a column and HORIZONTAL forces a row. With null or AUTO, the buttons
            // go in a column only when there are more than two. Example: the three YES_NO_CANCEL
            // buttons stack, while YES_NO stays in a row.
            buttonsView.orientation =
                if (buttonOrientation == ConfirmationButtonOrientation.VERTICAL ||
                    (buttonOrientation != ConfirmationButtonOrientation.HORIZONTAL && buttons.size > 2)
                ) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            buttons.forEach { model ->
                val button = SbisButton(context).apply {
                    // The view id is set only when the model gives one, as the Yes button of
                    // YES_NO does.
                    if (model.viewId != View.NO_ID) id = model.viewId
                    // Explicit text wins over textRes. A textRes of 0 counts as no resource, and
                    // the title is then null.
                    setTitle(model.text ?: model.textRes.takeIf { it != 0 }?.let(context::getString))
                    style = model.style
                    contentDescription = model.contentDescription
                    // The handler runs first. The dialog then closes only if the model sets
                    // dismiss; otherwise closing is left to the handler or to the fallback in
                    // onButtonClick.
                    setOnClickListener {
                        onButtonClick(containerFragment, model.id)
                        if (model.dismiss) containerFragment.dismiss()
                    }
                }
                // In a row, each button gets zero width with weight 1, so all buttons share the
                // width equally. In a column, each button fills the width.
                val params = if (buttonsView.orientation == LinearLayout.HORIZONTAL) {
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                } else {
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                buttonsView.addView(button, params)
            }
            // An empty button list hides the whole buttons area.
            buttonsView.isVisible = buttons.isNotEmpty()
            return root
        }

        /**
         * Dispatch order is the callback, then the parent fragment, then the activity. Handlers
         * receive the id through toString(), so for ConfirmationButtonId that is the enum name,
         * for example "YES". With no receiver at all, the click simply dismisses the container.
         */
        private fun onButtonClick(container: SbisContainerImpl, id: ID) {
            if (callback != null) {
                callback.onButtonClick(container, id)
                return
            }
            val handler = container.parentFragment as? ConfirmationButtonHandler
                ?: container.activity as? ConfirmationButtonHandler
            if (handler != null) {
                handler.onButtonClick(tag, id.toString(), container)
            } else {
                container.dismiss()
            }
        }
    }

    /**
     * Обработчик нажатия кнопки типового диалога [UseCase]: [viewModel] закрывает контейнер диалога.
     */
    fun interface Listener {

        /** Нажата кнопка [buttonId]. */
        fun onButtonClick(viewModel: ContainerViewModel, buttonId: ConfirmationButtonId)
    }

    /**
     * Типовые диалоги с заголовком [title], описанием [description] и стандартными кнопками.
     * Без [Listener] нажатие получает [ConfirmationButtonHandler] родителя по тегу [tag].
     */
    object UseCase {

        /** Диалог с кнопкой "ОК". */
        fun OkDialog(
            title: String?,
            description: String? = null,
            style: ConfirmationDialogStyle? = null,
            tag: String? = null,
            listener: Listener? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, description, OK, style, tag, listener)

        /** Диалог с кнопками "Отмена" и "ОК". */
        fun OkCancelDialog(
            title: String?,
            description: String? = null,
            style: ConfirmationDialogStyle? = null,
            tag: String? = null,
            listener: Listener? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, description, OK_CANCEL, style, tag, listener)

        /** Диалог с кнопками "Нет" и "Да". */
        fun YesNoDialog(
            title: String?,
            description: String? = null,
            style: ConfirmationDialogStyle? = null,
            tag: String? = null,
            containerParameters: ContainerParameters = ContainerParameters(),
            listener: Listener? = null
        ): ConfirmationDialog<ConfirmationButtonId> =
            create(title, description, YES_NO, style, tag, listener).also {
                // Replaces the parameters the constructor built, so cancelability, dimming and
                // animation come only from the given containerParameters.
                it.containerParameters = containerParameters
            }

        /**
         * The button list is captured in a lambda, so every view build reads the same list. A
         * Listener is wrapped into ListenerCallback; without one the callback is null and the
         * parent handler lookup applies.
         */
        private fun create(
            title: String?,
            description: String?,
            buttons: List<ButtonModel<ConfirmationButtonId>>,
            style: ConfirmationDialogStyle?,
            tag: String?,
            listener: Listener?
        ): ConfirmationDialog<ConfirmationButtonId> =
            ConfirmationDialog(title, description, { buttons }, listener?.let(::ListenerCallback), style, tag)
    }

    /** [ConfirmationButtonCallback] для [Listener]: сам диалог не переживает пересоздание, listener не сохраняется. */
    @Parcelize
    private class ListenerCallback(
        private val listener: @RawValue Listener
    ) : ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * The listener receives the container's viewModel, not the container itself.
         */
        override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) =
            listener.onButtonClick(container.viewModel, buttonId)
    }

    /**
     * Factories callable from Java that take a ready ConfirmationButtonCallback instead of a
     * Listener. YesNoDialogCustom puts content into the title and leaves the description empty.
     */
    companion object {

        /** Диалог "Да"/"Нет" с заголовком [title] и описанием [description]. */
        @JvmStatic
        fun YesNoDialog(
            title: String?,
            description: String?,
            tag: String? = null,
            callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
        ): ConfirmationDialog<ConfirmationButtonId> =
            ConfirmationDialog(title, description, { YES_NO }, callback, tag = tag)

        /** Диалог с текстом [content] и своими кнопками [buttons]. */
        @JvmStatic
        fun YesNoDialogCustom(
            content: String,
            buttons: List<ButtonModel<ConfirmationButtonId>>,
            tag: String? = null,
            callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
        ): ConfirmationDialog<ConfirmationButtonId> =
            ConfirmationDialog(content, null, { buttons }, callback, tag = tag)
    }
}
