/*
 * Lists the redactions of a disk file in a selection window, with one text row per redaction
 * showing its creation date. newInstance stores the disk UUID in the arguments. inflateContentView
 * reads the UUID back and injects the list component with a service wrapper over
 * RedactionCollectionProvider and a RedactionItemMapper, both created lazily. The arguments must
 * therefore come from newInstance before the view is inflated.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsCrud3ListFragmentBinding
import ru.gardetra.sbis.attachments.generated.RedactionCollectionProvider
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.attachments.redactions_list.crud3.Crud3RedactionServiceWrapper
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Список редакций файла на диске: дата создания каждой редакции.
 */
internal class RedactionListFragment : SelectionWindowContent() {

    override fun getContentViewId(): Int = R.id.listComponent

    override fun isCloseHoodVisible(): Boolean = false

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Inflated straight into container with attach set to true, so the view does not have to
        // be added by hand.
        val binding = AttachmentsCrud3ListFragmentBinding.inflate(inflater, container, true)
        // Throws IllegalArgumentException when the argument is missing or is not a UUID, for
        // example when the fragment was created without newInstance.
        val diskUuid = requireNotNull(arguments?.getSerializable(DISK_UUID_KEY) as? UUID)
        // The lazy wrappers delay creating the service wrapper and the mapper until the list
        // component first reads them.
        binding.listComponent.inject(
            fragment = this,
            lazyServiceWrapper = lazy { Crud3RedactionServiceWrapper(diskUuid, RedactionCollectionProvider.instance()) },
            lazyViewModelMapper = lazy { RedactionItemMapper() },
            pageSize = PAGE_SIZE,
            viewPostSize = VIEW_POST_SIZE
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the current header model and changes only its title.
        updateHeaderViewModel { it.copy(title = getString(R.string.attachments_redactions_title)) }
    }

    /** Редакция - строка с датой её создания. */
    private class RedactionItemMapper : ItemInSectionMapper<RedactionViewModel, Item<*, *>>,
        ViewHolderHelper<RedactionViewModel, RecyclerView.ViewHolder> {

        /**
         * The mapper passes itself as the ViewHolderHelper, so the same instance creates and binds
         * every row.
         */
        override fun map(item: RedactionViewModel, defaultClickAction: (item: RedactionViewModel) -> Unit): Item<*, *> =
            Item(item, this)

        override fun mapSection(item: RedactionViewModel): SectionOptions = Options(hasDividers = false)

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parentView.context)) {}

        /**
         * A null creation date becomes an empty string, so a reused row never shows the date of an
         * earlier redaction.
         */
        override fun bindToViewHolder(data: RedactionViewModel, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text =
                data.creationDate?.let { DateFormatUtils.format(it, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR) }.orEmpty()
        }
    }

    companion object {
        private const val DISK_UUID_KEY = "RedactionListFragment.DISK_UUID"
        private const val BL_OBJECT_NAME_KEY = "RedactionListFragment.BL_OBJECT_NAME"
        private const val PAGE_SIZE = 30
        private const val VIEW_POST_SIZE = 10

        /** Редакции файла [diskUuid] объекта [blObjectName]. */
        fun newInstance(diskUuid: UUID, blObjectName: String): Fragment = RedactionListFragment().apply {
            arguments = Bundle().apply {
                // The UUID is stored as Serializable and read back under the same key by
                // inflateContentView.
                putSerializable(DISK_UUID_KEY, diskUuid)
                putString(BL_OBJECT_NAME_KEY, blObjectName)
            }
        }
    }
}
