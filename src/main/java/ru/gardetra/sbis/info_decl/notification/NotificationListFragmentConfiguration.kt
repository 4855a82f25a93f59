package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Конфигурация для открытия нового экрана со списком уведомлений.
 *
 * @param title заголовок экрана или null, по умолчанию - null.
 * @param navigateBack флаг для того, чтобы установить обработку нажатия на кнопку навигации внутри списка,
 *  по умолчанию - false.
 * @param manageBottomNavigation флаг для того, чтобы установить возможность управления нижней навигационной панелью из списка уведомлений,
 *  по умолчанию - true.
 * @param fullWidthMode флаг для того, чтобы установить отображение экрана на всю доступную ширину, по умолчанию - false.
 */
data class NotificationListFragmentConfiguration(
    val title: SbisString? = null,
    val navigateBack: Boolean = false,
    val manageBottomNavigation: Boolean = true,
    val fullWidthMode: Boolean = false
) : Serializable
