/*
 * Lists the standard empty and error states. Each case pairs an image type, a message string
 * resource and a details string resource. The `content` property and the `getContent` overloads
 * turn a case into `StubViewContent`, optionally with a different image, different details or
 * actions keyed by string resource ids. `StubView.setCase` shows the default content of a case.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes

/**
 * Типовые случаи заглушки: картинка, сообщение и комментарий.
 */
enum class StubViewCase(
    @get:JvmName("imageType") val imageType: StubViewImageType,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int
) {
    /**
     * A details resource of 0 means the case has no details. `StubView` treats id 0 as absent and
     * hides the details line.
     */
    EMPTY(StubViewImageType.EMPTY_STUB_IMAGE, R.string.design_stub_view_empty_message, 0),
    /**
     * Connection and service errors carry details text, which is where action links can be placed.
     */
    NO_CONNECTION(
        StubViewImageType.ERROR,
        R.string.design_stub_view_no_connection_message,
        R.string.design_stub_view_no_connection_details
    ),
    NO_DATA(StubViewImageType.EMPTY_STUB_IMAGE, R.string.design_stub_view_no_data_message, 0),
    NO_FILES(StubViewImageType.NO_FILES, R.string.design_stub_view_no_files_message, 0),
    /**
     * Filter, search and missing-page cases share the `NOT_FOUND` image. Only the filter case adds
     * details.
     */
    NO_FILTER_RESULTS(
        StubViewImageType.NOT_FOUND,
        R.string.design_stub_view_no_filter_results_message,
        R.string.design_stub_view_no_filter_results_details
    ),
    NO_NOTIFICATIONS(StubViewImageType.EMPTY_STUB_IMAGE, R.string.design_stub_view_no_notifications_message, 0),
    NO_SEARCH_RESULTS(StubViewImageType.NOT_FOUND, R.string.design_stub_view_no_search_results_message, 0),
    PAGE_NOT_FOUND(StubViewImageType.NOT_FOUND, R.string.design_stub_view_page_not_found_message, 0),
    SBIS_ERROR(
        StubViewImageType.ERROR,
        R.string.design_stub_view_sbis_error_message,
        R.string.design_stub_view_sbis_error_details
    ),
    /**
     * The semicolon ends the entry list, so the members below apply to every case.
     */
    SERVICE_UNAVAILABLE(
        StubViewImageType.ETC,
        R.string.design_stub_view_service_unavailable_message,
        R.string.design_stub_view_service_unavailable_details
    );

    /** Содержимое заглушки случая. */
    val content: StubViewContent
        get() = getContent()

    /** Картинка случая. */
    fun getImageType(): StubViewImageType = imageType

    /**
     * Содержимое случая с картинкой [imageType], комментарием [description] и действиями [actions].
     */
    fun getContent(
        imageType: StubViewImageType = this.imageType,
        @StringRes description: Int = detailsRes,
        actions: Map<Int, () -> Unit> = emptyMap()
    ): StubViewContent = ImageStubContent(imageType, messageRes, description, actions)

    /** Содержимое случая с действиями [actions] по фрагментам комментария. */
    fun getContent(actions: Map<Int, () -> Unit>): StubViewContent = getContent(imageType, detailsRes, actions)

    /** Содержимое случая с сообщением [titleRes] и комментарием [description]. */
    fun getContent(@StringRes titleRes: Int, description: CharSequence?): StubViewContent =
        ImageStubContent(imageType, titleRes, description)
}
