/*
 * Holds one settings object per widget kind and produces them through a configurator that keeps
 * one builder per kind. Each configuration function runs the caller's block against that kind's
 * long-lived builder. Repeated calls to the same function therefore add up rather than start over,
 * and a kind that is never configured keeps its builder's defaults. build asks every builder for
 * its result and passes the results positionally to WidgetOptions. WidgetConfiguration.Builder
 * owns one configurator and calls build when it creates the configuration.
 */
package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.widget.audio.AudioMessageOptions
import ru.gardetra.sbis.widget_player.widget.image.ImageOptions
import ru.gardetra.sbis.widget_player.widget.image.ImageOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.image.icon.IconOptions
import ru.gardetra.sbis.widget_player.widget.image.icon.IconOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.infoblock.InfoBlockOptions
import ru.gardetra.sbis.widget_player.widget.infoblock.InfoBlockOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.spoiler.SpoilerOptions
import ru.gardetra.sbis.widget_player.widget.spoiler.SpoilerOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.table.TableOptions
import ru.gardetra.sbis.widget_player.widget.table.TableOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.tabs.TabOptions
import ru.gardetra.sbis.widget_player.widget.tabs.TabOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.audio.AudioMessageOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.link.DecoratedLinkOptions
import ru.gardetra.sbis.widget_player.widget.link.DecoratedLinkOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewOptions
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptions
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.stub.StubOptions
import ru.gardetra.sbis.widget_player.widget.stub.StubOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.text.TextOptions
import ru.gardetra.sbis.widget_player.widget.text.TextOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentOptions
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.video.message.VideoMessageOptions
import ru.gardetra.sbis.widget_player.widget.video.message.VideoMessageOptionsBuilder

/**
 * Настройки всех видов виджетов плеера.
 */
class WidgetOptions(
    val textOptions: TextOptions,
    val decoratedLinkOptions: DecoratedLinkOptions,
    val paragraphOptions: ParagraphOptions,
    val listViewOptions: ListViewOptions,
    val stubOptions: StubOptions,
    val audioMessageOptions: AudioMessageOptions,
    val videoMessageOptions: VideoMessageOptions,
    val videoAttachmentOptions: VideoAttachmentOptions,
    val imageOptions: ImageOptions,
    val iconOptions: IconOptions,
    val tabOptions: TabOptions,
    val tableOptions: TableOptions,
    val infoBlockOptions: InfoBlockOptions,
    val spoilerOptions: SpoilerOptions
)

/**
 * Настройка [WidgetOptions]: блок каждого вида виджетов меняет его построитель.
 */
class WidgetOptionsConfigurator {

    /**
     * Builders are created eagerly with the configurator, one per widget kind, and blocks change
     * them in place. The text builder's result supplies the player's root text size and colour.
     */
    private val text = TextOptionsBuilder()
    private val decoratedLink = DecoratedLinkOptionsBuilder()
    /**
     * Its result supplies indentSize for the player's root style.
     */
    private val paragraph = ParagraphOptionsBuilder()
    private val listView = ListViewOptionsBuilder()
    private val stub = StubOptionsBuilder()
    private val audioMessage = AudioMessageOptionsBuilder()
    private val videoMessage = VideoMessageOptionsBuilder()
    private val videoAttachment = VideoAttachmentOptionsBuilder()
    private val image = ImageOptionsBuilder()
    private val icon = IconOptionsBuilder()
    private val tab = TabOptionsBuilder()
    private val table = TableOptionsBuilder()
    private val infoBlock = InfoBlockOptionsBuilder()
    /**
     * Fourteen builders in total, matching the fourteen constructor parameters of WidgetOptions.
     */
    private val spoiler = SpoilerOptionsBuilder()

    /** Настроить текст. */
    fun text(block: TextOptionsBuilder.() -> Unit) = text.block()

    /** Настроить декорированные ссылки. */
    fun decoratedLink(block: DecoratedLinkOptionsBuilder.() -> Unit) = decoratedLink.block()

    /** Настроить абзацы. */
    fun paragraph(block: ParagraphOptionsBuilder.() -> Unit) = paragraph.block()

    /** Настроить списки. */
    fun listView(block: ListViewOptionsBuilder.() -> Unit) = listView.block()

    /** Настроить заглушки. */
    fun stub(block: StubOptionsBuilder.() -> Unit) = stub.block()

    /** Настроить аудиосообщения. */
    fun audioMessage(block: AudioMessageOptionsBuilder.() -> Unit) = audioMessage.block()

    /** Настроить видеосообщения. */
    fun videoMessage(block: VideoMessageOptionsBuilder.() -> Unit) = videoMessage.block()

    /** Настроить видеовложения. */
    fun videoAttachment(block: VideoAttachmentOptionsBuilder.() -> Unit) = videoAttachment.block()

    /** Настроить изображения. */
    fun image(block: ImageOptionsBuilder.() -> Unit) = image.block()

    /** Настроить иконки. */
    fun icon(block: IconOptionsBuilder.() -> Unit) = icon.block()

    /** Настроить вкладки. */
    fun tab(block: TabOptionsBuilder.() -> Unit) = tab.block()

    /** Настроить таблицы. */
    fun table(block: TableOptionsBuilder.() -> Unit) = table.block()

    /** Настроить информационные блоки. */
    fun infoBlock(block: InfoBlockOptionsBuilder.() -> Unit) = infoBlock.block()

    /** Настроить спойлеры. */
    fun spoiler(block: SpoilerOptionsBuilder.() -> Unit) = spoiler.block()

    /**
     * Internal, so callers configure through the functions above and only the configuration
     * builder collects the result. Arguments are positional, so their order must follow the
     * WidgetOptions constructor, from text first to spoiler last. Swapping two arguments of the
     * same type would compile without error.
     */
    internal fun build() = WidgetOptions(
        text.build(),
        decoratedLink.build(),
        paragraph.build(),
        listView.build(),
        stub.build(),
        audioMessage.build(),
        videoMessage.build(),
        videoAttachment.build(),
        image.build(),
        icon.build(),
        tab.build(),
        table.build(),
        infoBlock.build(),
        spoiler.build()
    )
}
