package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Блок соц сетей карточки.
 */
interface SocialNetworksView : MviView<List<SocialNetworkItem>, SocialNetworksView.Event> {

    /** События вью. */
    sealed interface Event {
        /** Нажата соц сеть со ссылкой [url]. */
        data class NetworkClick(val url: String) : Event
    }

    /** Создаёт вью в [View] блока. */
    fun interface Factory {
        fun create(view: View): SocialNetworksView
    }
}
