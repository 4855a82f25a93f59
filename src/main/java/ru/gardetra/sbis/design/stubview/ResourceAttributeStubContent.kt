/*
 * Describes stub content whose icon is a theme attribute resource id, along with a message,
 * details and action buttons. It takes the same text and action options as the image-based
 * variant. All overloads and factories pass into the primary constructor, and Int- or
 * CharSequence-keyed action maps are converted to SbisString keys there. Only one field of each
 * message or details pair is set per call.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * An icon of 0 is the default for every entry point, so callers can leave the icon out entirely.
 */
data class ResourceAttributeStubContent(
    @AttrRes internal val icon: Int = 0,
    override val message: CharSequence? = null,
    override val details: CharSequence? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<SbisString, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Action keys are string resource ids, which are mapped to SbisString before storage.
     */
    constructor(
        @AttrRes icon: Int = 0,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = message,
        details = details,
        actions = actions.replaceResIdToSbisString()
    )

    /**
     * The overload is chosen by whether message and details are passed as Int or CharSequence. For
     * example, (attr, "text", someStringRes) selects the CharSequence-message, Int-details
     * variant.
     */
    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = actions.replaceResIdToSbisString()
    )

    constructor(
        @AttrRes icon: Int = 0,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        message = message,
        detailsRes = detailsRes,
        actions = actions.replaceResIdToSbisString()
    )

    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon = icon,
        messageRes = messageRes,
        details = details,
        actions = actions.replaceResIdToSbisString()
    )

    companion object {

        // This is a factory rather than a constructor because a constructor with these parameter
        // types would clash on the JVM with the Int-keyed one after erasure. Details is required,
        // and the action labels are plain text.
        fun createContent(
            @AttrRes icon: Int = 0,
            message: CharSequence? = null,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ): ResourceAttributeStubContent {
            return ResourceAttributeStubContent(
                icon = icon,
                message = message,
                details = details,
                actions = actions.replaceCharSequenceToSbisString()
            )
        }

        // This works like the factory above but takes the message as a string resource id.
        fun createContent(
            @AttrRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ): ResourceAttributeStubContent {
            return ResourceAttributeStubContent(
                icon = icon,
                messageRes = messageRes,
                details = details,
                actions = actions.replaceCharSequenceToSbisString()
            )
        }

    }

}
