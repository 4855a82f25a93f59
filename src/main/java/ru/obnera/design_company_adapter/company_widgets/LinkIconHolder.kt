/*
 * A view holder for one link icon in a list: it shows the icon glyph from the link model and, on a
 * tap, passes the full link list to the callback rather than the tapped item.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterLinkIconItemBinding
import ru.obnera.models.model.SocialNetworksLink
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.util.IconHelper

/**
 * Вью холдер для отображения одной иконки ссылки
 *
 */
class LinkIconHolder private constructor(
    binding: SabyClientsDesignCompanyAdapterLinkIconItemBinding,
    private val onItemClick: (links: ArrayList<SocialNetworksLink>) -> Unit
) : AbstractViewHolder<SocialNetworksLink>(
    binding.root
) {

    /**
     * The item is inflated with parent used only for its layout params; the view is not attached
     * to the parent here.
     */
    constructor(
        parent: ViewGroup,
        onItemClick: (links: ArrayList<SocialNetworksLink>) -> Unit
    ) : this(
        SabyClientsDesignCompanyAdapterLinkIconItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onItemClick
    )

    /**
     * Наполняет элемент данными по ссылке
     * @param dataModel модель ссылки
     * @param fullLinkList полный набор ссылок, чтобы их открыть в шторке
     */
    internal fun bind(dataModel: SocialNetworksLink, fullLinkList: ArrayList<SocialNetworksLink>?) {
        super.bind(dataModel)

        // itemView must be a SbisTextView, and its icon text is replaced only when the icon code
        // is non-empty.
        if (dataModel.icon != "") {
            (itemView as SbisTextView).text = IconHelper.getIcon(dataModel.icon)
        }
        itemView.setOnClickListener {
            // A null list becomes an empty one, so the callback never receives null.
            onItemClick(fullLinkList ?: arrayListOf())
        }
    }
}
