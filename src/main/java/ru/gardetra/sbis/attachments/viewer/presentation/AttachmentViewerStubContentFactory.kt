/*
 * Builds the stub contents the attachment viewer shows instead of a previewer. createStub maps an
 * attachment exception status to a RefreshErrorStub carrying stub content and a boolean.
 * accessDeniedStub adds a request-access action only when both an action and the feature flag are
 * present. malwareStub builds an icon stub with the bug icon in red.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import androidx.core.content.res.ResourcesCompat

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.IconStubContent
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика заглушек просмотрщика вложений.
 */
@Reusable
internal class AttachmentViewerStubContentFactory @Inject constructor() {

    /**
     * Создать заглушку Viewer'а.
     *
     * @param exceptionStatus статус ошибки родительского компонента.
     */
    fun createStub(
        exceptionStatus: AttachmentExceptionStatus,
        noPermissionsAction: (() -> Unit)? = null,
        enableRequestAccessFeature: Boolean
    ): RefreshErrorStub {
        // NOT_FOUND and ACCESS_DENIED pass true as the second argument; SERVICE_UNAVAILABLE,
        // NO_INTERNET and every unlisted status pass false. Unlisted statuses fall back to the
        // SBIS_ERROR case content.
        return when(exceptionStatus) {
            AttachmentExceptionStatus.SERVICE_UNAVAILABLE -> RefreshErrorStub(serviceUnavailableStub(), false)
            AttachmentExceptionStatus.NOT_FOUND -> RefreshErrorStub(StubViewCase.PAGE_NOT_FOUND.content, true)
            AttachmentExceptionStatus.NO_INTERNET -> RefreshErrorStub(noInternetViewerStub(), false)
            // The action and the feature flag are passed through, so this stub gets a request
            // button only under the same conditions as accessDeniedStub.
            AttachmentExceptionStatus.ACCESS_DENIED -> RefreshErrorStub(accessDeniedStub(noPermissionsAction, enableRequestAccessFeature), true)
            else -> RefreshErrorStub(StubViewCase.SBIS_ERROR.content, false)
        }
    }

    /**
     * Example: a non-null action with the feature disabled gives the plain title-only stub, just
     * as a null action does.
     */
    fun accessDeniedStub(action: (() -> Unit)? = null, enableRequestAccessFeature: Boolean): StubViewContent {
        return if (action != null && enableRequestAccessFeature) {
            ImageStubContent(
                    imageType = StubViewImageType.ETC,
                    messageRes = R.string.attachments_viewer_access_denied_error_title,
                    detailsRes = R.string.attachments_viewer_access_denied_error_combined,
                    actions = mapOf(R.string.attachments_viewer_access_denied_error_option to action),
            )
        } else {
            // ResourcesCompat.ID_NULL marks that the stub has no details text.
            ImageStubContent(
                imageType = StubViewImageType.ETC,
                messageRes = R.string.attachments_viewer_access_denied_error_title,
                detailsRes = ResourcesCompat.ID_NULL,
            )
        }
    }

    /**
     * Создать заглушку на случай, когда файл засорен вредоносными файлами.
     */
    fun malwareStub(): StubViewContent =
        IconStubContent(
            SbisMobileIcon.Icon.smi_bug,
            ru.gardetra.sbis.design.R.color.palette_color_red1,
            ru.gardetra.sbis.design.stubview.R.dimen.stub_view_icon_default_size,
            R.string.attachments_viewer_malware_error_title,
            null
        )
}
