/*
 * Holds the content for a stub view: an optional drawable, a message and details given as text or
 * as string resources, and actions keyed by SbisString. Each secondary constructor accepts actions
 * keyed by Int and converts them with replaceResIdToSbisString. The companion factories accept
 * actions keyed by CharSequence and convert them with replaceCharSequenceToSbisString.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Text and resource fields are independent, so both a message and a messageRes may be set at once;
 * resource IDs default to 0 when none is passed.
 */
data class ResourceImageStubContent(
    @DrawableRes
    internal val icon: Int = 0,
    override val message: CharSequence? = null,
    override val details: CharSequence? = null,
    @StringRes
    override val messageRes: Int = 0,
    @StringRes
    override val detailsRes: Int = 0,
    override val actions: Map<SbisString, () -> Unit> = emptyMap()
): StubViewContent() {

    /**
     * Overloads differ from the primary constructor only in the map's key type, so the Int-keyed
     * map picks this path.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, details, actions = replaceResIdToSbisString(actions))

    /**
     * Named arguments are required here, because positionally the third primary parameter is
     * details, not messageRes.
     */
    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, messageRes = messageRes, detailsRes = detailsRes, actions = replaceResIdToSbisString(actions))

    constructor(
        @DrawableRes icon: Int = 0,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon = icon, message = message, detailsRes = detailsRes, actions = replaceResIdToSbisString(actions))

    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon = icon, messageRes = messageRes, details = details, actions = replaceResIdToSbisString(actions))

    /**
     * These are factories rather than constructors: a Map<CharSequence, ...> constructor would
     * erase to the same JVM signature as the matching Int-keyed one.
     */
    companion object {

        /** Создает стаб вью с ресурс идом изображения, сообщением, одним описанием,
         * с указанием действий с помощью текста из [CharSequence]
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            message: CharSequence? = null,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ) = ResourceImageStubContent(icon, message, details, actions = replaceCharSequenceToSbisString(actions))

        /** Создает стаб вью с ресурс идом изображения, сообщением из ресурс ида, описанием,
         * с указанием действий с помощью текста из [CharSequence]
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: CharSequence,
            actions: Map<CharSequence, () -> Unit>
        ) = ResourceImageStubContent(icon, messageRes = messageRes, details = details, actions = replaceCharSequenceToSbisString(actions))
    }
}
