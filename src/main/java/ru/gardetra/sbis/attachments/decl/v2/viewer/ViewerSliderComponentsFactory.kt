package ru.gardetra.sbis.attachments.decl.v2.viewer

import android.os.Parcelable

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.paginated_viewer_components.AttachmentViewerArgsMapper
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Фабрика компонентов слайдера просмотра вложений списка с параметрами [PARAMS].
 */
interface ViewerSliderComponentsFactory<PARAMS : AttachmentListParams> : Parcelable {

    /** Маппер вложений списка в аргументы просмотрщика. */
    fun createViewerArgsMapper(params: PARAMS): AttachmentViewerArgsMapper

    /** Фабрика постраничной коллекции вложений для слайдера. */
    fun createCollectionFactory(params: PARAMS): ViewerSliderCollectionFactory
}
