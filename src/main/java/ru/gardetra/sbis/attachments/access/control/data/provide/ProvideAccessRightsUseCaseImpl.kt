package ru.gardetra.sbis.attachments.access.control.data.provide

import javax.inject.Inject
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация [ProvideAccessRightsUseCase] поверх контроллера прав [rightsApi].
 */
class ProvideAccessRightsUseCaseImpl @Inject constructor(
    private val rightsApi: DependencyProvider<RightsApi>
) : ProvideAccessRightsUseCase
