package ru.gardetra.sbis.design.buttons.base.models.style

/** Стиль кнопки: основной. */
fun getPrimaryButtonStyle(): SbisButtonStyle = primaryButtonStyle

/** Стиль кнопки: второстепенный. */
fun getSecondaryButtonStyle(): SbisButtonStyle = secondaryButtonStyle

/** Стиль кнопки: подтверждающий. */
fun getSuccessButtonStyle(): SbisButtonStyle = successButtonStyle

/** Стиль кнопки: опасного действия. */
fun getDangerButtonStyle(): SbisButtonStyle = dangerButtonStyle

/** Стиль кнопки: по умолчанию. */
fun getDefaultButtonStyle(): SbisButtonStyle = defaultButtonStyle

/** Стиль кнопки: бледный. */
fun getPaleButtonStyle(): SbisButtonStyle = paleButtonStyle

/** Стиль кнопки: неакцентный. */
fun getUnaccentedButtonStyle(): SbisButtonStyle = unaccentedButtonStyle

/** Стиль кнопки: бонусный. */
fun getBonusButtonStyle(): SbisButtonStyle = bonusButtonStyle
