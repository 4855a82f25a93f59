/*
 * Binds the "about me" profile block to an MVIKotlin view, turning text edits, focus changes and
 * clicks into dispatched Event values and drawing each Model through a diff renderer that touches
 * only the views whose watched fields changed. The init block wires all listeners once, gated by
 * the configuration flags, and starts with the root hidden. The root is made visible by the
 * about-me, birthday or gender branches of the renderer. The about-me text watcher is shared
 * between init and the renderer, which detaches it while it writes text so those writes are not
 * reported back as user edits.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonAboutMeViewBinding
import ru.gardetra.sbis.employee_common.utils.LINKIFY_ABOUT_ME_MASK
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

internal class AboutMeMviView(
    private val binding: EmployeeCommonAboutMeViewBinding,
    private val configuration: AboutMeConfiguration
) : BaseMviView<Model, Event>() {

    /**
     * Kept as a field, not an inline lambda, so the renderer can remove and re-add this same
     * instance around its own setText call.
     */
    private val aboutMeInfoWatcher: TextWatcher

    /** Создаёт блок "О себе" в [View] блока. */
    fun interface Factory {
        fun create(view: View): AboutMeMviView
    }

    init {
        aboutMeInfoWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Dispatches on every edit, including each typed character, with the whole current
            // text rather than the changed range.
            override fun afterTextChanged(text: Editable?) {
                if (text != null) {
                    dispatch(Event.AboutMeTextChanged(text.toString()))
                }
            }
        }
        binding.employeeCommonAboutMeViewInfoValue.addTextChangedListener(aboutMeInfoWatcher)
        // Hidden until a render branch sets it visible; no branch shown here hides it again, so
        // once shown it stays shown.
        binding.root.visibility = View.GONE

        // Gaining focus on the text field reports a block click for ABOUT_ME; the isEdit branch of
        // the renderer clears this focus when leaving edit mode, and that does not dispatch
        // because hasFocus is false.
        binding.employeeCommonAboutMeViewInfoValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) dispatch(Event.BlockClick(BlockArea.ABOUT_ME))
        }
        // Works together with the movement method set in the isEdit branch: links are detected by
        // this mask and become clickable only outside edit mode.
        binding.employeeCommonAboutMeViewInfoValue.autoLinkMask = LINKIFY_ABOUT_ME_MASK

        /*
         * Проставляем обработчики кликов. В сообщении указываем к какому редактируемому полю имеем отношение
         */
        if (configuration.isBirthdayEditAvailable) {
            // The configuration is read only here, so these handlers are attached or left off for
            // the whole life of the view; title and value report the area, while the edit value
            // sends its own event.
            binding.employeeCommonAboutViewBirthdayTitle.dispatchOnClick(Event.BlockClick(BlockArea.BIRTHDAY))
            binding.employeeCommonAboutViewBirthdayValue.dispatchOnClick(Event.BlockClick(BlockArea.BIRTHDAY))
            binding.employeeCommonAboutViewBirthdayEditValue.dispatchOnClick(Event.BirthdayEditValueClick)
        }
        if (configuration.isEditGenderAvailable) {
            binding.employeeCommonAboutViewGenderTitle.dispatchOnClick(Event.BlockClick(BlockArea.GENDER))
            binding.employeeCommonAboutViewGenderValue.dispatchOnClick(Event.BlockClick(BlockArea.GENDER))

            // Both the radio button and its title send the same GenderClick, so tapping either
            // selects that gender.
            binding.employeeCommonAboutViewMaleRadioButton.dispatchOnClick(Event.GenderClick(Gender.MALE))
            binding.employeeCommonAboutViewMaleTitle.dispatchOnClick(Event.GenderClick(Gender.MALE))
            binding.employeeCommonAboutViewFemaleRadioButton.dispatchOnClick(Event.GenderClick(Gender.FEMALE))
            binding.employeeCommonAboutViewFemaleTitle.dispatchOnClick(Event.GenderClick(Gender.FEMALE))
            binding.employeeCommonAboutViewUnknownRadioButton.dispatchOnClick(Event.GenderClick(Gender.UNKNOWN))
            binding.employeeCommonAboutViewUnknownTitle.dispatchOnClick(Event.GenderClick(Gender.UNKNOWN))
        }
        // Unlike the blocks above, these two handlers are attached regardless of configuration;
        // their views can only be tapped when the renderer shows them.
        binding.employeeCommonAboutViewBirthdayTitleVisibility.dispatchOnClick(Event.BirthdayVisibilityClick)
        binding.employeeCommonAboutViewBirthdayFormatVisibility.dispatchOnClick(Event.BirthdayFormatVisibilityClick)
    }

    override val renderer: ViewRenderer<Model> = diff<Model> {
        /*
         * Секция с этой информацией доступна как на просмотре, так и в редактировании
         */
        diff(Model::aboutMeInfoIsAvailable) { isAvailable ->
            if (isAvailable) {
                // Only shows the root; when isAvailable is false the title and value are hidden
                // but the root keeps its current visibility.
                binding.root.visibility = View.VISIBLE
            }
            binding.employeeCommonAboutMeViewInfoTitle.visibility = if (isAvailable) View.VISIBLE else View.GONE
            binding.employeeCommonAboutMeViewInfoValue.visibility = if (isAvailable) View.VISIBLE else View.GONE
        }

        /*
         * Доступно редактирование поля и это выбрано на данный момент
         */
        diff(
            get = { it },
            compare = { new, old ->
                new.isEdit == old.isEdit && new.editGenderIsAvailable == old.editGenderIsAvailable
            }
        ) { model ->
            val isAvailable = model.isEdit && model.editGenderIsAvailable

            // The three radio groups appear only when both isEdit and editGenderIsAvailable are
            // true, and the read-only gender text is shown in exactly the opposite case.
            binding.employeeCommonAboutMeEditGenderMaleGroup.visibility = if (isAvailable) View.VISIBLE else View.GONE
            binding.employeeCommonAboutMeEditGenderFemaleGroup.visibility = if (isAvailable) View.VISIBLE else View.GONE
            binding.employeeCommonAboutMeEditGenderUnknownGroup.visibility = if (isAvailable) View.VISIBLE else View.GONE
            binding.employeeCommonAboutViewGenderValue.visibility = if (isAvailable.not()) View.VISIBLE else View.GONE
        }

        diff(
            get = { it },
            compare = { new, old ->
                new.isEdit == old.isEdit &&
                    new.birthdayIsVisible == old.birthdayIsVisible &&
                    new.editBirthdayIsAvailable == old.editBirthdayIsAvailable
            }
        ) { model ->
            if (model.birthdayIsVisible) {
                // Example: isEdit = true with editBirthdayIsAvailable = false still shows the
                // read-only value and hides the edit value.
                val isEditBirthday = model.isEdit && model.editBirthdayIsAvailable
                binding.root.visibility = View.VISIBLE
                binding.employeeCommonAboutViewBirthdayTitle.visibility = View.VISIBLE
                binding.employeeCommonAboutViewBirthdayValue.visibility =
                    if (isEditBirthday.not()) View.VISIBLE else View.GONE
                binding.employeeCommonAboutViewBirthdayEditValue.visibility =
                    if (isEditBirthday) View.VISIBLE else View.GONE
            } else {
                // When the birthday is hidden, all three views are hidden but the root visibility
                // is left as it is.
                binding.employeeCommonAboutViewBirthdayTitle.visibility = View.GONE
                binding.employeeCommonAboutViewBirthdayValue.visibility = View.GONE
                binding.employeeCommonAboutViewBirthdayEditValue.visibility = View.GONE
            }
        }

        diff(Model::editBirthdayVisibilityTypeAndFormatIsAvailable) {
            binding.employeeCommonAboutViewBirthdayTitleVisibility.visibility = if (it) View.VISIBLE else View.GONE
            binding.employeeCommonAboutViewBirthdayFormatVisibility.visibility = if (it) View.VISIBLE else View.GONE
        }

        /*
         * Формируем строку с текущим зачением пола. Так же ставим соответствующую галку
         */
        diff(Model::gender) { gender ->
            val gender = gender ?: return@diff

            // Reached only for a non-null gender; a null gender returns early and keeps the
            // previous text and radio states.
            binding.root.visibility = View.VISIBLE
            val context = binding.root.resources

            val genderText = when (gender) {
                Gender.MALE -> context.getString(R.string.employee_common_gender_male_full)
                Gender.FEMALE -> context.getString(R.string.employee_common_gender_female_full)
                Gender.UNKNOWN -> context.getString(R.string.employee_common_gender_unknown)
            }
            binding.employeeCommonAboutViewGenderValue.text = genderText

            // Exactly one of the three radio buttons ends up checked, because the three
            // comparisons are against distinct enum values.
            binding.employeeCommonAboutViewMaleRadioButton.isChecked = gender == Gender.MALE
            binding.employeeCommonAboutViewFemaleRadioButton.isChecked = gender == Gender.FEMALE
            binding.employeeCommonAboutViewUnknownRadioButton.isChecked = gender == Gender.UNKNOWN

        }

        diff(
            get = Model::birthdayVisibilityType,
            set = binding.employeeCommonAboutViewBirthdayTitleVisibility::setText
        )

        diff(
            get = Model::birthdayFormatVisibility,
            set = binding.employeeCommonAboutViewBirthdayFormatVisibility::setText
        )

        // An empty birthdayDate is turned into null, so the view shows the "specify birthday"
        // string in the unaccented color and the edit view shows the date hint; any non-empty date
        // is shown as-is in the default color.
        diff(Model::birthdayDate) { birthdayDate ->
            val birthday = birthdayDate.ifEmpty { null }
            binding.employeeCommonAboutViewBirthdayValue.text =
                birthday ?: binding.root.resources.getString(R.string.employee_common_specify_birthday)
            binding.employeeCommonAboutViewBirthdayValue.setTextColor(
                if (birthdayDate.isEmpty()) StyleColor.UNACCENTED.getTextColor(binding.root.context)
                else TextColor.DEFAULT.getValue(binding.root.context)
            )
            binding.employeeCommonAboutViewBirthdayEditValue.text =
                birthday ?: binding.root.resources.getString(R.string.employee_common_date_hint_text)
        }

        /*
         * Текст не перезаписывается, пока поле редактируется
         */
        diff(
            get = { it },
            compare = { new, old ->
                val isNotEdit = !old.isEdit && !new.isEdit
                new.aboutMeDesc == old.aboutMeDesc && isNotEdit || new.isEdit
            }
        ) { model ->
            val aboutMeDesc = model.aboutMeDesc

            // The renderer block runs when compare returns false: while new.isEdit is true it
            // never does after the first render, so typing is not overwritten; outside edit mode
            // it runs when the text changes or when editing has just ended (old.isEdit true, new
            // false). The watcher is removed first so setText does not dispatch AboutMeTextChanged
            // back into the store.
            binding.employeeCommonAboutMeViewInfoValue.removeTextChangedListener(aboutMeInfoWatcher)
            val viewText = binding.employeeCommonAboutMeViewInfoValue.apply {
                setText(aboutMeDesc)
                // Places the cursor after the last character of the written text.
                setSelection(aboutMeDesc.length)
            }
            viewText.addTextChangedListener(aboutMeInfoWatcher)
        }

        // Clearing the movement method in edit mode lets taps position the cursor instead of
        // opening links; outside edit mode CustomLinkMovementMethod handles link taps.
        diff(Model::isEdit) { isEdit ->
            binding.employeeCommonAboutMeViewInfoValue.movementMethod =
                if (isEdit) null else CustomLinkMovementMethod.instance
            if (!isEdit && binding.employeeCommonAboutMeViewInfoValue.hasFocus()) {
                binding.employeeCommonAboutMeViewInfoValue.clearFocus()
            }
        }
    }

    /**
     * The event instance is created once at setup and the same object is dispatched on every
     * click.
     */
    private fun View.dispatchOnClick(event: Event) = setOnClickListener { dispatch(event) }
}
