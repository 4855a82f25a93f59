/*
 * Shows a "open the phone settings" prompt as a stub with an image, a bold message and a comment,
 * plus accept and cancel buttons placed with layout params from LayoutComposer. setModel drives
 * the content: whether the cancel button is visible, the text and image colours, the stub content
 * and the intent the accept button launches. Listeners and the intent factory are kept in mutable
 * fields that the button click lambdas read on every tap, so they can be set before or after
 * setModel. An accept tap first notifies the outside listener and then tries to open the screen
 * built by the factory.
 */
package ru.gardetra.sbis.design.settings_redirection

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.brandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.settings_redirection.api.SbisSystemSettingsRedirectionViewApi
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection.utils.LayoutComposer
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.utils.extentions.setSbisPadding
import timber.log.Timber

/**
 * View для отображения окна с призывом "Откройте настройки смартфона".
 */
internal class SbisSystemSettingsRedirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), SbisSystemSettingsRedirectionViewApi {

    /**
     * Set through the API setters and may be null; the buttons pass this whole view to them, not
     * the button itself.
     */
    private var onCancelClickListener: OnClickListener? = null
    private var onAcceptClickListener: OnClickListener? = null
    // Собирает параметры лейаута StubView и кнопок
    private val layoutComposer = LayoutComposer.create(context)
    /**
     * Until setModel runs, the None factory is used; after that, each accept tap asks the current
     * factory for a fresh intent.
     */
    private var acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory =
        SbisSettingsRedirectionIntentFactory.None

    // Создание дочерних элементов.
    private val stubView = createStubView()
    private val acceptButton = createAcceptButton()
    private val cancelButton = createCancelButton()

    /**
     * Property initializers and init blocks run in declaration order, so stubView and both buttons
     * already exist here before they are styled and added.
     */
    init {
        // Настраиваем корневой view.
        setSbisPadding(layoutComposer.rootViewDefaultPaddings)

        // Задаем стиль по умолчанию.
        applyStubTextColors(SbisSystemSettingsRedirectionStyle.Default)

        // Добавление дочерних элементов.
        addView(stubView, layoutComposer.stubViewLayoutParams)
        addView(acceptButton, layoutComposer.acceptButtonLayoutParams)
        addView(cancelButton, layoutComposer.cancelButtonLayoutParams)
    }

    /**
     * Called with the Default style during init and with the model's style in setModel, so a model
     * overrides both the message and the comment colours.
     */
    private fun applyStubTextColors(style: SbisSystemSettingsRedirectionStyle) {
        stubView.detailsColor = style.commentColor
        stubView.messageStyle.color = style.messageColor
    }

    private fun createStubView(): StubView {
        return StubView(context).apply {
            id = R.id.design_redirection_stub_view
            setMode(StubViewMode.DENS, true)
            val defaultStyle = SbisSystemSettingsRedirectionStyle.Default

            detailsColor = defaultStyle.commentColor

            messageStyle.color = defaultStyle.messageColor
        }
    }

    private fun createAcceptButton(): SbisButton {
        return SbisButton(context).apply {
            id = R.id.design_redirection_accept_button
            setTitleRes(R.string.design_settings_redirection_button_to_settings)
            backgroundType = SbisButtonBackground.Contrast
            style = brandButtonStyle
            // The outside listener is called first, and the intent is started even if no listener
            // is set. A null intent launches nothing.
            setOnClickListener {
                onAcceptClickListener?.onClick(this@SbisSystemSettingsRedirectionView)
                val deepLink = acceptActionIntentFactory.create(context)
                deepLink?.let {
                    try {
                        // A missing activity for the intent is caught and logged, so the tap does
                        // not crash the app on devices without the target settings screen.
                        context.startActivity(deepLink)
                    } catch (error: ActivityNotFoundException) {
                        Timber.e(error, "Не найдена activity для перехода в настройки.")
                    }
                }
            }
        }
    }

    private fun createCancelButton(): SbisButton {
        return SbisButton(context).apply {
            id = R.id.design_redirection_cancel_button
            setTitleRes(R.string.design_settings_redirection_button_cancel)
            backgroundType = SbisButtonBackground.Contrast
            style = paleButtonStyle
            setOnClickListener {
                onCancelClickListener?.onClick(this@SbisSystemSettingsRedirectionView)
            }
        }
    }

    /**
     * The bold span covers the whole text: for "Abc" it runs from 0 to 3. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text later inserted at either edge out of the span.
     */
    private fun CharSequence.asBold() = SpannableString(this).apply {
        setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * If the model has no drawable, or it resolves to null for this context, the stub content is
     * left unchanged, including any text. Only a VectorDrawable is tinted with the style's image
     * colour. The message is made bold, while the comment stays plain.
     */
    private fun setContent(stubView: StubView, model: SbisSystemSettingsRedirectionModel) {
        model.drawable
            ?.getOrNull(stubView.context)
            ?.let { drawable ->
                if (drawable is VectorDrawable) {
                    val imageColor = model.style.imageColor
                    drawable.setTint(imageColor.getColor(stubView.context))
                }
                stubView.setContent(
                    DrawableImageStubContent(
                        drawable,
                        model.message?.getCharSequence(stubView.context)?.asBold(),
                        model.comment?.getCharSequence(stubView.context)
                    )
                )
            }
    }

    // region SbisSystemSettingsRedirectionViewApi

    override fun setOnAcceptClickListener(listener: OnClickListener?) {
        onAcceptClickListener = listener
    }

    override fun setOnCancelClickListener(listener: OnClickListener?) {
        onCancelClickListener = listener
    }

    override fun setModel(model: SbisSystemSettingsRedirectionModel) {
        // GONE takes the cancel button out of the layout entirely instead of only hiding it.
        cancelButton.visibility = if (model.needCancelButton) VISIBLE else GONE
        applyStubTextColors(model.style)
        setContent(stubView, model)
        // Assigned last, so the very next accept tap uses this model's factory.
        acceptActionIntentFactory = model.acceptActionIntentFactory
    }

    // endregion SbisSystemSettingsRedirectionViewApi
}
