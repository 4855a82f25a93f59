/*
 * Shows one icon per social network type. setContent groups the links by type and hands the base
 * adapter only the first link of each group. onBindViewHolder then gives each holder that link
 * together with its whole group. Each holder receives the onItemClick value current at its
 * creation, so a later reassignment does not reach holders that already exist.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.ViewGroup
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SocialNetworksLinkType
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter

/** @SelfDocumented */
class LinksAdapter : AbstractListAdapter<SocialNetworksLink, LinkIconHolder>() {

    /**
     * Null until the first setContent; afterwards it holds the groups, so the bind can find the
     * group of each displayed link by its type.
     */
    private var linksByType: HashMap<SocialNetworksLinkType, ArrayList<SocialNetworksLink>>? = null

    internal var onItemClick: (ArrayList<SocialNetworksLink>) -> Unit = { }

    /**
     * Example: links [VK a, TG b, VK c] give {VK: [a, c], TG: [b]}, and the content becomes [a,
     * b]; null input gives an empty map.
     */
    private fun groupByType(links: List<SocialNetworksLink>?): HashMap<SocialNetworksLinkType, ArrayList<SocialNetworksLink>> {
        // Keeps the order in which the link types first appear
        val items = LinkedHashMap<SocialNetworksLinkType, ArrayList<SocialNetworksLink>>()
        links?.forEach { notNullItem ->
            if (items[notNullItem.type].orEmpty().isNotEmpty()) {
                items[notNullItem.type]?.add(notNullItem)
            } else {
                items[notNullItem.type] = arrayListOf(notNullItem)
            }
        }
        return items
    }

    override fun getItemCount() =
        getContent().size

    override fun setContent(newContent: List<SocialNetworksLink>?) {
        linksByType = groupByType(newContent)
        // first() cannot fail here, since groupByType only creates a group together with its first
        // element.
        super.setContent(linksByType?.values?.map { it.first() })
    }

    override fun onBindViewHolder(holder: LinkIconHolder, position: Int) {
        val item = getContent()[position]
        holder.bind(item, linksByType?.get(item.type))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkIconHolder =
        LinkIconHolder(parent, onItemClick)

}
