/*
 * Decides how a new dialog is created from a recipient selection. typesConfig offers a switcher
 * between the personal and group types, useCase tells the selection screen which scenario to run,
 * and handleResult maps the finished selection to PRIVATE, GROUP or EMPTY. All three read the
 * mutable isPersonalDialogsFolderSelected flag, so callers set it before reading typesConfig or
 * useCase and before handling the result. The type ids built in the companion are the same strings
 * that handleResult compares against result.selectionType.
 */
package ru.gardetra.sbis.communicator.common.recipient_selection

import android.content.Context
import ru.gardetra.sbis.communication_decl.selection.AlwaysShowSegmentControlBehavior
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestion
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestionTextPart
import ru.gardetra.sbis.communication_decl.selection.SelectionAvailableTypes
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Реализация [NewDialogRecipientSelectionHelper].
 */
class NewDialogRecipientSelectionHelperImpl(
    private val context: Context,
    private val communicationFeatureChecker: CommunicationFeatureChecker
) : NewDialogRecipientSelectionHelper {

    /**
     * Shared type definitions. Their ids must match the "TYPE_PRIVATE" string checked in
     * handleResult; if they differ, a single-person selection always becomes a group dialog.
     */
    companion object {

        /** Тип "Групповой диалог" */
        private val groupType = SelectionType(
            typeId = SelectionTypeId("TYPE_GROUP"),
            text = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_dialog),
            icon = SbisMobileIcon.Icon.smi_menuMessages
        )

        /** Тип "Личный диалог" */
        private val personalType = SelectionType(
            typeId = SelectionTypeId("TYPE_PRIVATE"),
            text = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_private_dialog),
            icon = SbisMobileIcon.Icon.smi_message
        )
    }

    /**
     * When true, typesConfig is null, so no type choice is offered. handleResult then returns
     * PRIVATE for a successful result with no departments and fewer than two persons.
     */
    override var isPersonalDialogsFolderSelected = false

    /**
     * Rebuilt on each read, so it reflects the current folder flag. A null value means the
     * selection screen gets no type switcher.
     */
    override val typesConfig: SelectionTypesConfig?
        get() = if (isPrivateDialogFeatureActive() && !isPersonalDialogsFolderSelected) {
            // The list order is the order the types are offered: personal first, group second.
            // defaultTypeId still preselects group.
            val availableTypes = listOf(personalType, groupType)
            SelectionTypesConfig(
                types = availableTypes,
                saveKey = "NewDialogRecipientSelection:typeSaveKey",
                visibilityBehavior = AlwaysShowSegmentControlBehavior,
                selectionAvailableTypes = object : SelectionAvailableTypes {
                    override fun onSelectedChanged(selection: List<SelectionItemId>, isCompact: Boolean): List<SelectionType> =
                        // Для нескольких получателей или подразделений доступен только групповой диалог
                        when {
                            // Example: two persons, or one department alone, leave only the group
                            // type with its text removed. A single person in compact mode gets
                            // both types without text, and in full mode gets them with text.
                            selection.size > 1 || selection.any { it is RecipientDepartmentId } -> listOf(groupType.copy(text = null))
                            isCompact -> availableTypes.map { it.copy(text = null) }
                            else -> availableTypes
                        }
                },
                firstUseSuggestion = firstUseSuggestion,
                defaultTypeId = groupType.typeId
            )
        } else {
            null
        }

    override val useCase: RecipientSelectionUseCase
        get() = if (isPrivateDialogFeatureActive()) {
            // Passes the folder flag so the selection scenario knows whether the personal dialogs
            // folder is selected.
            RecipientSelectionUseCase.NewPrivateDialog(isPersonalDialogsFolderSelected)
        } else {
            RecipientSelectionUseCase.NewDialog
        }

    override fun handleResult(
        result: RecipientSelectionResult
    ): NewDialogSelectionResult {
        val persons = result.data.allPersonsUuids
        val persons_count = persons.size
        val department_count = result.data.departments.count()
        return when {
            // A failed selection yields EMPTY before any of the counts above are considered.
            !result.isSuccess -> NewDialogSelectionResult.EMPTY
            // Any department, or two or more persons, forces a group dialog regardless of the
            // chosen type. For example, one person plus one department gives GROUP.
            !isPrivateDialogFeatureActive() || department_count != 0 || persons_count >= 2 -> NewDialogSelectionResult.GROUP
            // Reached only with no departments and at most one person. In the personal folder,
            // even zero persons gives PRIVATE here.
            isPersonalDialogsFolderSelected -> NewDialogSelectionResult.PRIVATE
            // With exactly one person, the segment the user picked decides, and any selectionType
            // other than "TYPE_PRIVATE" gives GROUP. Zero persons outside the folder fall through
            // to EMPTY.
            persons_count == 1 -> when(result.selectionType) {
                "TYPE_PRIVATE" -> NewDialogSelectionResult.PRIVATE
                else -> NewDialogSelectionResult.GROUP
            }
            else -> NewDialogSelectionResult.EMPTY
        }
    }

    /**
     * Gates typesConfig, useCase and the first group-forcing branch of handleResult.
     */
    private fun isPrivateDialogFeatureActive(): Boolean {
        return true
    }

    /**
     * Built fresh on each read. The group parts come before the personal ones, so the hint reads
     * the group line, a line break, then the personal line.
     */
    private val firstUseSuggestion: FirstUseSuggestion
        get() {
            val textParts = arrayListOf<FirstUseSuggestionTextPart>().apply{
                addAll(groupTextParts())
            }.apply {
                addAll(personalTextParts())
            }
            return FirstUseSuggestion(textParts)
        }

    /**
     * Three parts: the type name in a medium font, the type's icon glyph in the icon font padded
     * with spaces, then the explanatory text. The trailing newline separates it from the personal
     * parts.
     */
    private fun groupTextParts() = arrayListOf(
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    context.getString(R.string.communicator_recipient_selection_type_dialog),
                ),
                fontRes = ru.gardetra.sbis.design.R.font.roboto_medium,
            ),
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    " ${groupType.icon.character} ",
                ),
                fontRes = ru.gardetra.sbis.design.R.font.sbis_mobile_icons,
            ),
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    context.getString(R.string.communicator_recipient_selection_new_group_dialog_text) + "\n",
                )
            )
        )

    /**
     * Same three-part layout as the group parts, but with no trailing newline since these parts
     * end the hint.
     */
    private fun personalTextParts() = arrayListOf(
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    context.getString(R.string.communicator_recipient_selection_type_private_dialog),
                ),
                fontRes = ru.gardetra.sbis.design.R.font.roboto_medium,
            ),
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    " ${personalType.icon.character} ",
                ),
                fontRes = ru.gardetra.sbis.design.R.font.sbis_mobile_icons,
            ),
            FirstUseSuggestionTextPart(
                text = PlatformSbisString.CharSequence(
                    context.getString(R.string.communicator_recipient_selection_new_personal_dialog_text),
                )
            )
        )
}
