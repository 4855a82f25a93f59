package ru.gardetra.sbis.verification_decl.auth.auth_code

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик экрана входа по коду. */
interface AuthCodeLoginActivityProvider : Feature
