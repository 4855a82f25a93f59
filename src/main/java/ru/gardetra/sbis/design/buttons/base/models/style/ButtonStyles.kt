package ru.gardetra.sbis.design.buttons.base.models.style

import ru.gardetra.sbis.design.buttons.R

/** Стиль кнопки: основной. */
val primaryButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.primarySbisButtonTheme, R.style.SbisButtonDefaultPrimaryTheme)

/** Стиль кнопки: второстепенный. */
val secondaryButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.secondarySbisButtonTheme, R.style.SbisButtonDefaultSecondaryTheme)

/** Стиль кнопки: подтверждающий. */
val successButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.successSbisButtonTheme, R.style.SbisButtonDefaultSuccessTheme)

/** Стиль кнопки: опасного действия. */
val dangerButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.dangerSbisButtonTheme, R.style.SbisButtonDefaultDangerTheme)

/** Стиль кнопки: по умолчанию. */
val defaultButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.defaultSbisButtonTheme, R.style.SbisButtonDefaultDefaultTheme)

/** Стиль кнопки: бледный. */
val paleButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.paleSbisButtonTheme, R.style.SbisButtonDefaultPaleTheme)

/** Стиль кнопки: неакцентный. */
val unaccentedButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.unaccentedSbisButtonTheme, R.style.SbisButtonDefaultUnaccentedTheme)

/** Стиль кнопки: метки. */
val labelButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.labelSbisButtonTheme, R.style.SbisButtonDefaultLabelTheme)

/** Стиль кнопки: навигации. */
val navigationButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.navigationSbisButtonTheme, R.style.SbisButtonDefaultNavigationTheme)

/** Стиль кнопки: бонусный. */
val bonusButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.bonusSbisButtonTheme, R.style.SbisButtonDefaultBonusTheme)

/** Стиль кнопки: бренда. */
val brandButtonStyle: SbisButtonStyle = SbisButtonResourceStyle(R.attr.brandSbisButtonTheme, R.style.SbisButtonDefaultBrandTheme)
