package ru.gardetra.sbis.design.link_share.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.Intent
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.Label
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.State
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItemModel

/**
 * Стор экрана шаринга ссылки.
 */
internal interface LinkShareStore : Store<Intent, State, Label> {

    sealed interface Intent {
        /** Нажат пункт меню [model]. */
        data class OnItemClick(val model: SbisLinkShareMenuItemModel) : Intent

        /** Выбрана ссылка с индексом [index]. */
        data class OnLinkSegmentSelected(val index: Int) : Intent
    }

    /**
     * @property linkTitles подписи ссылок (переключатель показывается, если ссылок несколько)
     * @property selectedLinkSegment индекс выбранной ссылки
     * @property items пункты меню
     */
    data class State(
        val linkTitles: List<String>,
        val selectedLinkSegment: Int,
        val items: List<BaseItem<Any>>
    )

    sealed interface Label {
        data class OpenInBrowser(val url: String) : Label
        data class Share(val url: String) : Label
        data class CopyLink(val message: String, val url: String) : Label
        data class ShowQrCode(val url: String) : Label
        data class Custom(val action: () -> Unit) : Label
    }
}
