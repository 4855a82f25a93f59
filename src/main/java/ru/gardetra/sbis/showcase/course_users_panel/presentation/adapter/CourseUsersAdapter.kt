/*
 * Renders one vertical block per participant, with an input for each registration field. Edits,
 * phone entry, company taps and removals are reported through callbacks keyed by the participant's
 * listUUID. setContent chooses between full rebinding and in-place updates by comparing the
 * listUUID order; bind rebuilds a block's views from scratch, and update pushes field values, lock
 * state and errors into the existing inputs. messageRes maps each ValidError to its message
 * string.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter

import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.obnera.models.model.company_courses.CourseRegistrationFieldType
import ru.obnera.models.model.company_courses.ValidError
import ru.gardetra.sbis.showcase.course_users_panel.R
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.holder.UserModel

/**
 * Адаптер участников курса: у каждого участника поле ввода на каждое поле регистрации.
 *
 * @param onFieldChanged изменено значение поля участника
 * @param onPhoneEntered ввод телефона участника завершён
 * @param onCompanyClick нажато поле компании участника
 * @param onRemoveClick нажато удаление участника
 */
internal class CourseUsersAdapter(
    private val onFieldChanged: (UUID, CourseRegistrationFieldType, String) -> Unit,
    private val onPhoneEntered: (UUID, String) -> Unit,
    private val onCompanyClick: (UUID) -> Unit,
    private val onRemoveClick: (UUID) -> Unit
) : RecyclerView.Adapter<CourseUsersAdapter.UserHolder>() {

    private var users: List<UserModel> = emptyList()

    fun setContent(users: List<UserModel>) {
        // Only the ordered listUUIDs are compared: [A, B] replaced by [A, B] with new values
        // notifies two changes with a payload, while [A, B] to [A] or to [B, A] rebinds
        // everything.
        val sameRows = users.map { it.listUUID } == this.users.map { it.listUUID }
        this.users = users
        // Rows are rebuilt only when users are added or removed; field updates are bound in place,
        // so the focused input keeps its focus while typing.
        if (sameRows) users.indices.forEach { notifyItemChanged(it, Unit) } else notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: UserHolder, position: Int) = holder.bind(users[position], position)

    override fun onBindViewHolder(holder: UserHolder, position: Int, payloads: MutableList<Any>) {
        // An in-place update is used only when the holder still shows that same participant; an
        // empty payload list or a holder built for someone else gets a full bind.
        if (payloads.isNotEmpty() && holder.userId == users[position].listUUID) holder.update(users[position])
        else holder.bind(users[position], position)
    }

    inner class UserHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {

        /**
         * Records which participant the views were built for, so payload updates can check that
         * they apply to this holder.
         */
        var userId: UUID? = null
            private set
        private val inputs = mutableMapOf<CourseRegistrationFieldType, EditText>()

        fun bind(user: UserModel, position: Int) {
            userId = user.listUUID
            root.removeAllViews()
            inputs.clear()
            val context = root.context
            root.addView(TextView(context).apply {
                // Titles count from one: position 0 is shown with the number 1.
                text = context.getString(R.string.course_users_panel_user_title, position + 1)
            })
            user.fields.values.forEach { field ->
                val input = EditText(context).apply {
                    hint = field.name
                    inputType = when (field.type) {
                        CourseRegistrationFieldType.PHONE -> InputType.TYPE_CLASS_PHONE
                        CourseRegistrationFieldType.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                    // The company field takes no typing; a tap asks for the company panel instead.
                    if (field.type == CourseRegistrationFieldType.COMPANY) {
                        isFocusable = false
                        setOnClickListener { onCompanyClick(user.listUUID) }
                    }
                    // Only a focused input reports changes, so text that update writes into an
                    // unfocused input is not sent back as a user edit.
                    doAfterTextChanged { text ->
                        if (hasFocus()) onFieldChanged(user.listUUID, field.type, text.toString())
                    }
                    if (field.type == CourseRegistrationFieldType.PHONE) {
                        // The phone is submitted once, when the input loses focus with non-empty
                        // text, not on every keystroke.
                        setOnFocusChangeListener { _, hasFocus ->
                            if (!hasFocus && text.isNotEmpty()) onPhoneEntered(user.listUUID, text.toString())
                        }
                    }
                }
                inputs[field.type] = input
                root.addView(input)
            }
            // The first participant gets no remove button, so the first block cannot be removed
            // from this adapter.
            if (position > 0) {
                root.addView(Button(context).apply {
                    setText(R.string.course_users_panel_remove_user)
                    setOnClickListener { onRemoveClick(user.listUUID) }
                })
            }
            update(user)
        }

        fun update(user: UserModel) {
            user.fields.forEach { (type, field) ->
                val input = inputs[type] ?: return@forEach
                // Text is replaced only when it differs, so an input the user is typing in keeps
                // its cursor when the same value comes back from the store.
                if (input.text.toString() != field.data) input.setText(field.data)
                input.isEnabled = !field.isLocked
                input.error = field.validationError?.let { input.context.getString(it.messageRes) }
            }
        }
    }
}

/**
 * Текст ошибки проверки поля.
 */
internal val ValidError.messageRes: Int
    get() = when (this) {
        // This when is used as a value, so these four cases must cover every ValidError value for
        // the code to compile.
        ValidError.THE_SAME_PHONES -> R.string.course_users_panel_the_same_phones
        ValidError.THE_SAME_EMAILS -> R.string.course_users_panel_the_same_emails
        ValidError.INCORRECT_PHONE -> R.string.course_users_panel_incorrect_phone
        ValidError.INCORRECT_EMAIL -> R.string.course_users_panel_incorrect_email
    }
