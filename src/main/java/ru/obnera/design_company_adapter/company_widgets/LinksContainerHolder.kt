/*
 * Shows a company's links in one row. A single link appears as its URL, and a click on the whole
 * row passes the links to the callback. Any other count goes to an inner horizontal list whose
 * item clicks reach the same callback. The inner adapter and layout manager are set up once per
 * holder; each bind only switches visibility and replaces content.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterLinksContainerItemBinding
import ru.obnera.models.model.SocialNetworksLink
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Холдер ссылок компании: одна ссылка показывается адресом, несколько - строкой иконок. Нажатие отдаёт
 * ссылки в [click].
 */
class LinksContainerHolder private constructor(
    private val binding: SabyClientsDesignCompanyAdapterLinksContainerItemBinding,
    private val click: (ArrayList<SocialNetworksLink>) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches item
     * views itself.
     */
    constructor(
        parent: ViewGroup,
        click: (ArrayList<SocialNetworksLink>) -> Unit
    ) : this(
        SabyClientsDesignCompanyAdapterLinksContainerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        click
    )

    /**
     * Created once per holder and reused across binds; its item click is the same callback used
     * for the single-link row.
     */
    private val linksAdapter = LinksAdapter().apply { onItemClick = click }

    init {
        binding.sabyClientsDesignCompanyAdapterLinksIcon.text = SbisMobileIcon.Icon.smi_link.character.toString()
        with(binding.sabyClientsDesignCompanyAdapterLinks) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = linksAdapter
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        @Suppress("UNCHECKED_CAST")
        val links = ArrayList(dataModel.data as List<SocialNetworksLink>)
        // singleOrNull gives null both for an empty list and for two or more links, so an empty
        // list takes the icon-list branch with no items.
        val singleLink = links.singleOrNull()
        binding.sabyClientsDesignCompanyAdapterSingleLink.isVisible = singleLink != null
        binding.sabyClientsDesignCompanyAdapterLinks.isVisible = singleLink == null
        if (singleLink != null) {
            binding.sabyClientsDesignCompanyAdapterSingleLink.text = singleLink.url
            binding.root.setOnClickListener { click(links) }
        } else {
            // Clears a row click left over from an earlier single-link bind, so in list mode only
            // the icons react.
            binding.root.setOnClickListener(null)
            linksAdapter.setContent(links)
        }
    }
}
