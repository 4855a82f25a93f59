package ru.gardetra.sbis.design.period_picker.decl

import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl

/** Создать фичу календаря без плагинной системы. */
fun createSbisPeriodPickerFeature(): SbisPeriodPickerFeature = SbisPeriodPickerFeatureImpl()
