/*
 * Shows an empty or error state as a centered vertical column: an image, a message and details
 * text whose fragments can be clickable actions. Each `setContent` call rebinds all three parts.
 * The last content is stored, so `setMode` can reapply padding, text sizes and image scale and
 * then bind the same content again. `messageStyle` and `detailsColor` wrap the inflated text
 * views, so they rely on `binding` being assigned in `init` before those property initializers
 * run.
 */
package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.stubview.databinding.StubViewBinding
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import kotlin.math.roundToInt

/**
 * Заглушка пустого или недоступного содержимого: картинка, сообщение и комментарий с действиями.
 */
class StubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated once in `init`; every bind and style call reads views through it.
     */
    private val binding: StubViewBinding
    /**
     * Starts as `BASE`, so padding and text sizes are set even before `setMode` is called.
     */
    private var mode: StubViewMode = StubViewMode.BASE
    private var hideImage = false
    /**
     * Stays null until the first `setContent`; while it is null, `setMode` only restyles.
     */
    private var currentContent: StubViewContent? = null

    /** Показанное содержимое; присваивание показывает новое, null оставляет прежнее. */
    var content: StubViewContent?
        get() = currentContent
        /**
         * Renames the setter on the JVM. Otherwise it would have the same signature as
         * `setContent(StubViewContent)` and the two would clash.
         */
        @JvmName("assignContent")
        set(value) {
            // Assigning null does nothing; the view keeps whatever was shown before.
            value?.let(::setContent)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = StubViewBinding.inflate(LayoutInflater.from(context), this)
        // `ClickableSpan` ranges added by `withActions` only receive taps when the text view has a
        // link movement method.
        binding.designStubviewDetails.movementMethod = LinkMovementMethod.getInstance()
        applyMode()
    }

    /** Оформление сообщения. */
    val messageStyle = TextStyle(binding.designStubviewMessage)

    /** Цвет комментария. */
    var detailsColor: SbisColor by TextStyle(binding.designStubviewDetails)::color

    /** Оформление текста [view] заглушки. */
    class TextStyle internal constructor(private val view: TextView) {

        /** Цвет текста; [SbisColor.NotSpecified] оставляет цвет из темы. */
        var color: SbisColor = SbisColor.NotSpecified
            set(value) {
                field = value
                // If the color resolves to null, for example when it is not specified, the text
                // view keeps its current color.
                value.getColorOrNull(view.context)?.let(view::setTextColor)
            }
    }

    /** Показать содержимое [content]. */
    fun setContent(content: StubViewContent) {
        // Stored before binding so a later `setMode` can rebind the same content under the new
        // mode.
        currentContent = content
        bindImage(content)
        bindText(binding.designStubviewMessage, content.message, content.messageRes)
        // Literal details win over the resource. A resource id of 0 means no details, so the
        // result is null.
        val details = content.details ?: content.detailsRes.takeIf { it != 0 }?.let(context::getText)
        // Action links are added only to existing details. With no details the text stays null and
        // the actions are not shown.
        binding.designStubviewDetails.text = details?.let { withActions(it, content.actions) }
        // Hides the details view for null or empty text, so it takes no space in the column.
        binding.designStubviewDetails.isVisible = !details.isNullOrEmpty()
    }

    /** Показать типовой случай [case]. */
    fun setCase(case: StubViewCase) = setContent(case.content)

    /**
     * Задать режим [mode]; [hideImage] - показывать только текст.
     */
    fun setMode(mode: StubViewMode, hideImage: Boolean = false) {
        this.mode = mode
        this.hideImage = hideImage
        // Padding and text sizes change here; image size and visibility change only through the
        // rebind below.
        applyMode()
        // The rebind is needed because `bindImage` reads `mode.imageScale` and `hideImage`.
        currentContent?.let(::setContent)
    }

    private fun applyMode() {
        val padding = mode.padding.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
        // Both sizes are passed in pixel units, so the value from `FontSize` is used as is with no
        // further scaling.
        binding.designStubviewMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mode.messageSize.getScaleOffDimen(context))
        binding.designStubviewDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, mode.detailsSize.getScaleOffDimen(context))
    }

    private fun bindImage(content: StubViewContent) {
        val image = binding.designStubviewImageIcon
        val iconContainer = binding.designStubviewViewIcon
        // Clearing first keeps the previous image from staying visible if building the new
        // drawable fails.
        image.setImageDrawable(null)
        val drawable = when (content) {
            is ImageStubContent -> ContextCompat.getDrawable(context, content.imageType.drawable)
            is ResourceImageStubContent -> content.icon.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
            is DrawableImageStubContent -> content.icon
            is ResourceAttributeStubContent -> content.icon.takeIf { it != 0 }?.let { attr ->
                val value = TypedValue()
                // Resolves references so a theme attribute pointing to a drawable yields its
                // resource id. A value with no resource id, such as a raw color, gives no image.
                if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
                    ContextCompat.getDrawable(context, value.resourceId)
                } else {
                    null
                }
            }
            is IconStubContent -> IconicsDrawable(context, content.icon).apply {
                // The icon drawable gets explicit square bounds from the content's dimension
                // resource, and the tint comes from its color resource.
                val size = resources.getDimensionPixelSize(content.iconSize)
                setBounds(0, 0, size, size)
                setTint(ContextCompat.getColor(context, content.iconColor))
            }
            else -> null
        }
        image.setImageDrawable(drawable)
        // The default icon size is scaled by the mode. For example, if the default size were 120
        // px, `BLOCK` at 0.75 would give 90 px and `DENS` would give 60 px.
        val size = resources.getDimensionPixelSize(R.dimen.stub_view_icon_default_size) * mode.imageScale
        image.layoutParams = image.layoutParams.apply {
            width = size.roundToInt()
            height = size.roundToInt()
        }
        // The image and its container are hidden together when there is no drawable or when the
        // mode was set text-only.
        val showImage = drawable != null && !hideImage
        iconContainer.isVisible = showImage
        image.isVisible = showImage
    }

    private fun bindText(view: TextView, text: CharSequence?, @StringRes res: Int) {
        // Literal text wins over the resource, and resource id 0 means no text, as for details.
        val value = text ?: res.takeIf { it != 0 }?.let(context::getText)
        view.text = value
        view.isVisible = !value.isNullOrEmpty()
    }

    private fun withActions(details: CharSequence, actions: Map<SbisString, () -> Unit>): CharSequence {
        // With no actions the original text is returned without copying it into a spannable.
        if (actions.isEmpty()) return details
        val builder = SpannableStringBuilder(details)
        actions.forEach { (title, action) ->
            val text = title.getCharSequence(context).toString()
            // Only the first occurrence of each action title gets the span.
            var start = builder.indexOf(text)
            // If the title is missing, it is appended after a space. For example, details "Check
            // connection" plus action "Retry" becomes "Check connection Retry", with the span
            // covering 17..22.
            if (start < 0) {
                if (builder.isNotEmpty()) builder.append(' ')
                start = builder.length
                builder.append(text)
            }
            // Exclusive-exclusive bounds keep text typed at either end of the range from joining
            // the link.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = action()
                },
                start,
                start + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }
}
