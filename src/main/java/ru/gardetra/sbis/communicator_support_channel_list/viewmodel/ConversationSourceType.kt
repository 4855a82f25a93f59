package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

/** Откуда открывается переписка в списке каналов поддержки. */
enum class ConversationSourceType {
    Consultation,
    Start,
    Channel
}
