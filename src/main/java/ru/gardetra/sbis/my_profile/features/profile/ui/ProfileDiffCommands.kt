/*
 * Builds the profile screen's render step: the returned lambda registers MVIKotlin diff rules, and
 * each rule runs its setter only when its selected part of Model changes. The toolbar renderer is
 * given the whole Model, so a change to any field reaches it. The name is written to both the
 * label and the edit field. The done button follows isEdit, but the name block enters edit mode
 * only when canChangeCredentials is also true; for example, isEdit true with canChangeCredentials
 * false shows the button and keeps the label.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.databinding.MyProfileCredentialsBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.Event
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.Model

/**
 * Команды отрисовки экрана профиля: шапку рисует [ProfileDiffRenderer], остальное - по изменившимся полям [Model].
 */
internal fun diffCommands(
    binding: MyProfileFragmentMviBinding,
    deviceUtils: DeviceUtils,
    dispatcher: ViewEventsDispatcher<Model, Event>,
    isNavigationEnabled: Boolean,
    personUUID: UUID
): (DiffBuilder<Model>) -> Unit = { builder ->
    val toolbarRenderer = ProfileDiffRenderer(builder, binding, deviceUtils)
    builder.diff(get = { it }, set = toolbarRenderer::render)
    builder.diff(get = Model::profileName, set = { name ->
        binding.myProfileCredentials.myProfileName.text = name.fullName
        binding.myProfileCredentials.myProfileNameEdit.setText(name.fullName)
    })
    builder.diff(get = { it.isEdit to it.canChangeCredentials }, set = { (isEdit, canChangeCredentials) ->
        binding.myProfileEditDoneBtn.isVisible = isEdit
        changeMode(binding.myProfileCredentials, isEdit && canChangeCredentials)
    })
}

/**
 * Переключить блок ФИО между показом имени и его правкой.
 */
internal fun changeMode(binding: MyProfileCredentialsBinding, isEdit: Boolean) {
    // Exactly one of the two views stays visible, and the hidden one is GONE, so it takes up no
    // space.
    binding.myProfileName.visibility = if (isEdit) View.GONE else View.VISIBLE
    binding.myProfileNameEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
}
