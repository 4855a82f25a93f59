package ru.gardetra.sbis.verification_decl.verification.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны подтверждения контактов, возвращающие результат. */
interface VerificationFragmentWithResultProvider : Feature
