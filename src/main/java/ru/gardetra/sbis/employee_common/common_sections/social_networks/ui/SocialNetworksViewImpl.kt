/*
 * MVI view that rebuilds the social-network container on every render. It adds one full-width
 * TextView per item and hides the container when the list is empty.
 */
package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Блок соц сетей: строка на сеть (иконка и имя профиля), нажатие - событие со ссылкой.
 */
class SocialNetworksViewImpl(view: View) : BaseMviView<List<SocialNetworkItem>, SocialNetworksView.Event>(),
    SocialNetworksView {

    /**
     * The cast throws ClassCastException unless the view is a ViewGroup.
     */
    private val container = view as ViewGroup

    override fun render(model: List<SocialNetworkItem>) {
        container.removeAllViews()
        container.isVisible = model.isNotEmpty()
        model.forEach { item ->
            container.addView(
                TextView(container.context).apply {
                    // The icon string resource and the profile name are joined by a space into one
                    // text.
                    text = "${resources.getString(item.icon)} ${item.profileName}"
                    // The click sends the item's url as given.
                    setOnClickListener { dispatch(SocialNetworksView.Event.NetworkClick(item.url)) }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
