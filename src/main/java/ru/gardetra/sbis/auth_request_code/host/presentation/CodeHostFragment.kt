package ru.gardetra.sbis.auth_request_code.host.presentation

import androidx.fragment.app.Fragment

/**
 * Экран-хост запроса и ввода кода подтверждения: над ним
 * [ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter] показывает окна с ошибкой.
 */
class CodeHostFragment : Fragment()
