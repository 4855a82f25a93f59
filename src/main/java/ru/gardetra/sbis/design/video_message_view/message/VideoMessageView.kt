package ru.gardetra.sbis.design.video_message_view.message

// Длительность анимации разворачивания и сворачивания
private const val EXPAND_COLLAPSE_DURATION = 250L

// Минимальная ширина для горизонтального отображения вью распознавания
private const val MIN_HORIZONTAL_RECOGNIZE_VIEW_WIDTH_DP = 500

// Задержка отрисовки первого кадра
private const val FIRST_FRAME_RENDER_DELAY_MS = 50L
