package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
/**
 * Действия пользователя для передачи в статистику
 */
public enum class ActionsStatistics {
  /**
   * Создать сообщение с упоминанием
   */
  MENTION,
  /**
   * Создать сообщение с упоминанием (и сотрудником)
   */
  MENTION_WITH_RECEIVER,
  /**
   * Перейти на вкладку "Документы" в чате коммуникатора
   */
  OPEN_TAB_DOCUMENTS,
  /**
   * Перейти на вкладку "Задачи" в чате коммуникатора
   */
  OPEN_TAB_TASKS,
  /**
   * Перейти на вкладку "Связи" в чате коммуникатора
   */
  OPEN_TAB_LINKS,
  /**
   * Перейти на вкладку "Участники" в чате коммуникатора
   */
  OPEN_TAB_MEMBERS,
  /**
   * Открыть предпросмотр диалога
   */
  OPEN_CONVERSATION_PREVIEW,
  /**
   * Открыть экран поиска сообщений диалога
   */
  OPEN_MESSAGE_SEARCH,
  /**
   * Перейти по цитате
   */
  QUOTE_NAVIGATION,
  /**
   * Перейти к закрепленному сообщению
   */
  PINNED_MESSAGE_NAVIGATION,
  /**
   * Перейти к сообщению в конце темы
   */
  THEME_TAIL_NAVIGATION,
  /**
   * Перейти к найденному сообщению
   */
  SEARCHED_MESSAGE_NAVIGATION,
  /**
   * Перейти по сообщению
   */
  MESSAGE_NAVIGATION,
  /**
   * Перейти по сообщению с кэшем
   */
  CACHED_MESSAGE_NAVIGATION,
  /**
   * Перейти по сообщению с запросом данных
   */
  NOT_CACHED_MESSAGE_NAVIGATION,
  /**
   * Открыть предпросмотр цитаты
   */
  OPEN_QUOTE_PREVIEW,
  /**
   * Открыть предпросмотр сообщения
   */
  OPEN_PINNED_MESSAGE_PREVIEW,
  /**
   * Открыть предпросмотр вышестоящей темы (полная история темы)
   */
  OPEN_THEME_PREVIEW,
  /**
   * Пользователь используется закэшированное содержимое
   */
  REUSED_CACHED_MESSAGE,
  /**
   * Создан кэш сообщений
   */
  CREATED_CACHE_AREA;
}
