/*
 * Hosts the profile screen. onCreate builds a ProfileComponent for the shown person, injects the
 * ProfileController and registers a gallery picker. A picked image is read fully into bytes and
 * sent to the controller's store as UpdatePhoto. Dialog button clicks go to the controller, and
 * then the dialog is closed. The person comes from ARG_PERSON_UUID, or from the logged-in user's
 * id when that argument is absent.
 */
package ru.gardetra.sbis.my_profile.features.profile

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.di.DaggerProfileComponent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController

/**
 * Экран моего профиля. Профиль - текущего пользователя, если в аргументах не задан другой [ARG_PERSON_UUID].
 */
class MyProfileFragment : Fragment(R.layout.my_profile_fragment_mvi), ConfirmationButtonHandler {

    @Inject
    internal lateinit var controller: ProfileController

    private lateinit var photoPicker: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so controller is set before anything later in the
        // lifecycle reads it.
        DaggerProfileComponent.factory().create(
            this,
            personUuid(),
            MyProfileFeatureFacade.currentConfiguration,
            DeviceConfigurationUtils.isTablet(requireContext()),
            MyProfileFeatureFacade.myProfileDependency,
            MyProfileFeatureFacade.employeeCommonSingletonComponent
        ).inject(this)
        // registerForActivityResult is allowed here because it must run before the fragment
        // reaches STARTED. A cancelled pick yields a null uri and is ignored.
        photoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::onPhotoPicked) }
        super.onCreate(savedInstanceState)
    }

    /** Показать выбор нового фото из галереи. */
    fun showChangePhotoDialog() {
        photoPicker.launch(IMAGE_MIME_TYPE)
    }

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // The controller handles the button first; the container is then dismissed for every tag.
        controller.onDialogButtonClick(tag, buttonId)
        sbisContainer.dismiss()
    }

    private fun onPhotoPicked(uri: Uri) {
        // If openInputStream returns null, nothing is sent; use closes the stream after readBytes,
        // and the whole image is held in memory at once.
        requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let {
            controller.store.accept(Intent.UpdatePhoto(it))
        }
    }

    /**
     * UUID.fromString throws IllegalArgumentException if either the argument or the current person
     * id is malformed.
     */
    private fun personUuid(): UUID =
        arguments?.getString(ARG_PERSON_UUID)?.let(UUID::fromString)
            ?: UUID.fromString(
                MyProfileFeatureFacade.employeeCommonSingletonComponent.dependency.loginInterface.currentPersonId
            )

    companion object {
        /** Аргумент: идентификатор персоны, чей профиль показать. */
        const val ARG_PERSON_UUID = "ARG_PERSON_UUID"

        private const val IMAGE_MIME_TYPE = "image/*"

        /** Экран профиля персоны [personUuid]. */
        fun newInstance(personUuid: UUID): MyProfileFragment = MyProfileFragment().apply {
            // The UUID is stored as a string and parsed back by personUuid.
            arguments = bundleOf(ARG_PERSON_UUID to personUuid.toString())
        }
    }
}
