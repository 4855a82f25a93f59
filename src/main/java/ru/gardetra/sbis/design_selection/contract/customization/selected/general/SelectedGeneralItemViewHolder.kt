/*
 * Renders one selected general item as a list row: it shows a photo when one is present, takes the
 * title and subtitle from the person name or else from the item itself, and reports close-icon
 * taps to the click delegate. The bound item is kept in a late-initialized field that the close
 * listener reads, so bind must run before the icon can be tapped.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.general

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedPersonItemBinding

/**
 * Реализация [RecyclerView.ViewHolder], предназначенная для отображения [SelectionGeneralItem].
 *
 * @param parentView вью родителя элемента.
 * @property clickDelegate делегат для нажатий.
 */
internal class SelectedGeneralItemViewHolder(
    parentView: ViewGroup,
    private val clickDelegate: SelectedItemClickDelegate
) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parentView.context
    ).inflate(
        R.layout.design_selection_selected_person_item,
        parentView,
        false
    )
) {

    /**
     * Ссылка на основную вью холдера для работы при помощи ViewBinding.
     */
    private val binding = DesignSelectionSelectedPersonItemBinding.bind(itemView)

    /**
     * Поле для хранения данных, связанных с элементом в адаптере.
     */
    private lateinit var data: SelectionGeneralItem

    init {
        // The listener reads data at click time, so a reused holder reports whichever item was
        // bound to it most recently.
        binding.selectedPersonCloseIcon.setOnClickListener { clickDelegate.onUnselectClicked(data) }
        binding.selectedPersonFirstName.visibility = View.GONE
    }

    /**
     * Привязка данных к холдеру и заполнение вью содержимым.
     */
    fun bind(data: SelectionGeneralItem) {
        this.data = data
        data.photoData?.let { photo ->
            binding.selectedPersonPhoto.setData(photo as? PersonData ?: PersonData(photoUrl = photo.photoUrl))
            binding.selectedPersonPhoto.visibility = VISIBLE
        } ?: run {
            binding.selectedPersonPhoto.visibility = GONE
        }
        val firstName = data.personName?.firstName?.takeIf { it.isNotBlank() }
        val lastName = data.personName?.lastName?.takeIf { it.isNotBlank() }
        val title: String?
        val subtitle: String?
        if (firstName != null || lastName != null) {
            title = firstName ?: lastName
            subtitle = if (firstName != null) lastName else null
        } else {
            title = data.title
            subtitle = data.subtitle
        }
        // Highlight ranges are applied to whichever title was chosen, even when that title came
        // from the person name.
        binding.selectedPersonLastName.setTextWithHighlightRanges(
            title,
            data.titleHighlights.map { IntRange(it.start, it.end) }
        )
        binding.selectedPersonFirstName.text = subtitle
        // A null or blank subtitle hides the second line entirely.
        binding.selectedPersonFirstName.visibility = if (subtitle.isNullOrBlank()) GONE else VISIBLE
    }
}
