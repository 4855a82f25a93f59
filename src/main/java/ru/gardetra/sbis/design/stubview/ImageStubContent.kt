/*
 * Describes the content of a stub screen: an image type, a message, details and action buttons.
 * Each text can be given as a CharSequence or as a string resource id. Every secondary constructor
 * and both factory functions pass into the primary constructor, converting their action map to
 * SbisString keys first, so the stored actions always have one key type. Each overload fills only
 * one field of each text pair and leaves the other at null or 0.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * As a data class, its equality and copy cover all six properties, and the action lambdas in the
 * map compare by reference.
 */
data class ImageStubContent(
    internal val imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
    override val message: CharSequence? = null,
    override val details: CharSequence? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<SbisString, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Action keys here are string resource ids, which replaceResIdToSbisString turns into
     * SbisString keys before they reach the primary constructor.
     */
    constructor(
        imageType: StubViewImageType,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        imageType = imageType,
        message = message,
        details = details,
        actions = actions.replaceResIdToSbisString()
    )

    /**
     * These overloads differ only in whether message and details are CharSequence or Int, so the
     * argument types pick the overload. For example, (type, someStringRes, "text") selects the
     * last one, which leaves message null and detailsRes 0.
     */
    constructor(
        imageType: StubViewImageType,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        imageType = imageType,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = actions.replaceResIdToSbisString()
    )

    constructor(
        imageType: StubViewImageType,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        imageType = imageType,
        message = message,
        detailsRes = detailsRes,
        actions = actions.replaceResIdToSbisString()
    )

    constructor(
        imageType: StubViewImageType,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        imageType = imageType,
        messageRes = messageRes,
        details = details,
        actions = actions.replaceResIdToSbisString()
    )

    companion object {

        // A constructor with these parameter types would have the same JVM signature as the
        // Int-keyed one above, because map key types are erased, so a factory function is used
        // instead. Here details is required and action labels are plain text.
        fun createContent(
            imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
            message: CharSequence? = null,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ): ImageStubContent {
            return ImageStubContent(
                imageType = imageType,
                message = message,
                details = details,
                actions = actions.replaceCharSequenceToSbisString()
            )
        }

        // This is the same factory with the message given as a string resource id, and message
        // stays null.
        fun createContent(
            imageType: StubViewImageType = StubViewImageType.EMPTY_STUB_IMAGE,
            @StringRes messageRes: Int = 0,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ): ImageStubContent {
            return ImageStubContent(
                imageType = imageType,
                messageRes = messageRes,
                details = details,
                actions = actions.replaceCharSequenceToSbisString()
            )
        }

    }

}
