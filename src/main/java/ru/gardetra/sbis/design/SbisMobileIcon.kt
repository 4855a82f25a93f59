/*
 * Maps named icons to characters of the sbis_mobile_icons font so the iconics library can draw
 * them. Each Icon constant carries its character and reports IconFont as its typeface. IconFont
 * builds its name-to-character table from the Icon constants and turns a key back into a constant
 * by its enum name. Keys therefore include the smi_ prefix. Callers that draw text can instead put
 * an icon's asString() into a view using the font from TypefaceManager.
 */
package ru.gardetra.sbis.design

import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface
import ru.gardetra.sbis.sabyfonts.R as FontsR

/**
 * Шрифт иконок: каждая иконка — символ шрифта sbis_mobile_icons ([TypefaceManager.getSbisMobileIconTypeface]).
 */
class SbisMobileIcon private constructor() {

    /**
     * Иконка шрифта и её символ.
     */
    enum class Icon(override val character: Char) : IIcon {
        /**
         * Characters are not unique across constants. For example, smi_Telegram, smi_airplane and
         * smi_dispatchPlane share one character, as do smi_Yes, smi_checked, smi_ok and smi_read.
         * Such icons draw the same glyph, but their names remain separate keys.
         */
        smi_3D('\u2b1a'),
        smi_AddButtonNew('\u2295'),
        smi_AddFolder('\u229e'),
        smi_AlertNull('\u26a0'),
        smi_AlphabetASC('\u21a7'),
        smi_AlphabetDESC('\u21a5'),
        smi_ArrowNarrowDown('\u2193'),
        smi_ArrowNarrowRight('\u2192'),
        smi_ArrowNarrowUp('\u2191'),
        smi_ArrowSmall('\u25be'),
        smi_ArrowSmallRight('\u25b8'),
        smi_AtTheTimeNull('\u25f7'),
        smi_Auto('\u2699'),
        smi_Birthday('\u2638'),
        smi_BoxNull('\u2610'),
        smi_ConnectionPeriod('\u27f3'),
        smi_CrownNull('\u2654'),
        smi_Day('\u263c'),
        smi_Decline('\u2298'),
        smi_DeleteTrash('\u232b'),
        smi_Direction('\u21d7'),
        /**
         * A few constants, such as this one, smi_Google, smi_facebook and smi_navBarPlus, use
         * basic Latin characters. They show as icons only when the text uses the icon font.
         */
        smi_Discount2('\u0025'),
        smi_Doc22('\u25a4'),
        smi_DownloadWithSignatures('\u21d3'),
        smi_ElectronicSignature('\u270d'),
        smi_Email('\u2709'),
        smi_EmoiconSmile('\u263a'),
        smi_Entrust('\u21c4'),
        smi_Evening('\u263e'),
        smi_ExitSms('\u21e5'),
        smi_FolderClosed('\u25ad'),
        smi_FolderOpen('\u25b1'),
        smi_GiftNull('\u2668'),
        smi_Google('\u0047'),
        smi_Group('\u2687'),
        smi_Groups('\u2689'),
        smi_Heart('\u2661'),
        smi_HomeTelephone('\u260f'),
        smi_Instagram('\u25d9'),
        smi_Languages('\u00c5'),
        smi_LinkedSkinny('\u26af'),
        smi_ListView('\u2630'),
        smi_Morning('\u2600'),
        smi_Motion('\u26a1'),
        smi_NavigationSkinny('\u27a4'),
        smi_Night('\u263d'),
        smi_NotificationBell('\u266a'),
        smi_OpenInAnotherApp('\u21f1'),
        smi_Palm('\u261a'),
        /**
         * Shares its character with smi_FolderClosed, so both render identically.
         */
        smi_PaymentCardContour('\u25ad'),
        smi_PhoneCell1('\u2706'),
        smi_PinNull('\u26b2'),
        smi_Place('\u2691'),
        smi_PlaceNull('\u2690'),
        smi_Presto('\u265b'),
        /**
         * Same character as smi_Ruble.
         */
        smi_PriceNull('\u20bd'),
        smi_PrivacyPolicy('\u2696'),
        smi_Route('\u219d'),
        smi_Ruble('\u20bd'),
        smi_RubleNone('\u2284'),
        smi_STTnewDown('\u2b07'),
        smi_STTnewRight('\u27a1'),
        smi_Safety('\u2602'),
        /**
         * Same character as smi_PinNull.
         */
        smi_Search2('\u26b2'),
        smi_Skan('\u25a9'),
        smi_Successful('\u2714'),
        smi_SwipeCalendar('\u25a6'),
        smi_SwipeRestget('\u21ba'),
        smi_SwipeTruck('\u2692'),
        smi_Telegram('\u2708'),
        smi_Time('\u25f4'),
        smi_TimeHistory('\u25f5'),
        smi_Timetable('\u25a5'),
        smi_Unpin('\u2297'),
        smi_UnsuccessBig('\u2716'),
        smi_VisibilityOff('\u25cc'),
        smi_Walker('\u2659'),
        smi_WalkerNull('\u265f'),
        smi_WiFiNone('\u2296'),
        smi_Yes('\u2713'),
        smi_addReceiver('\u22b9'),
        smi_airplane('\u2708'),
        smi_alert('\u26a0'),
        smi_arrowBack('\u2190'),
        smi_arrowDown('\u2304'),
        smi_arrowForward2('\u00bb'),
        smi_arrowRight('\u203a'),
        smi_arrowUpRight('\u2197'),
        smi_attach('\u2307'),
        smi_bug('\u2623'),
        smi_cactus('\u2663'),
        smi_checkBlack('\u2714'),
        smi_checked('\u2713'),
        smi_clearCross('\u2a2f'),
        smi_clock('\u25f7'),
        smi_cloud('\u2601'),
        smi_delete('\u2717'),
        smi_dispatchPlane('\u2708'),
        smi_download('\u21e9'),
        smi_facebook('\u0066'),
        smi_favorites('\u2606'),
        smi_favoritesFilled('\u2605'),
        smi_filterEqual('\u2261'),
        smi_flash('\u03df'),
        smi_folderBlack('\u25a0'),
        smi_folderContour('\u25a1'),
        smi_gallery('\u25a3'),
        smi_geoTag('\u2299'),
        smi_link('\u221e'),
        smi_linkedin('\u013a'),
        smi_lock('\u26b7'),
        smi_markerCircle('\u25cf'),
        smi_medal('\u272a'),
        smi_menuMessages('\u2709'),
        smi_message('\u270e'),
        smi_minusSkinny('\u2212'),
        smi_moveToFolder('\u21f2'),
        smi_navBarAddFolder('\u229e'),
        smi_navBarClose('\u2715'),
        smi_navBarEdit('\u270e'),
        smi_navBarMore('\u22ef'),
        smi_navBarPlus('\u002b'),
        smi_navBarRename('\u2710'),
        smi_noflash('\u2298'),
        smi_nonSort('\u21c5'),
        smi_odnoklassniki('\u00f6'),
        smi_ok('\u2713'),
        smi_phone('\u260e'),
        smi_plusSkinny('\u2214'),
        smi_read('\u2713'),
        smi_sabyBallNew('\u25cd'),
        smi_sabyHamburger('\u2263'),
        smi_sabyLotus('\u2740'),
        smi_settingsObsolete('\u2699'),
        smi_share('\u21ea'),
        smi_sign('\u2712'),
        smi_skype('\u00a7'),
        smi_sortAscending('\u21e1'),
        smi_sortDescendin('\u21e3'),
        smi_statusCoffee('\u2615'),
        smi_thermometer('\u22ba'),
        smi_twitter('\u0167'),
        smi_vkontakte('\u028b');

        /**
         * Every constant returns the single IconFont object, which is how iconics finds the font
         * for any Icon.
         */
        override val typeface: ITypeface
            get() = IconFont

        /** Символ иконки строкой, для установки в текст. */
        fun asString(): String = character.toString()
    }

    /**
     * Шрифт иконок для iconics (IconicsDrawable и др.): символы [Icon] в шрифте sbis_mobile_icons.
     */
    object IconFont : ITypeface {
        /**
         * Resolved from the fonts module's resources on each access. It is the same resource that
         * TypefaceManager.getSbisMobileIconTypeface loads.
         */
        override val fontRes: Int
            get() = FontsR.font.sbis_mobile_icons
        /**
         * Built on first access from all constants in declaration order. Enum names are unique, so
         * the map has exactly one entry per constant even where characters repeat.
         */
        override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }
        /**
         * Matches the smi_ start shared by every constant name, which ties keys with that start to
         * this font.
         */
        override val mappingPrefix: String = "smi"
        override val fontName: String = "sbis_mobile_icons"
        override val version: String = "1"
        /**
         * Both iconCount and icons are derived from characters, so a constant added to Icon shows
         * up in them without further edits.
         */
        override val iconCount: Int
            get() = characters.size
        override val icons: List<String>
            get() = characters.keys.toList()
        override val author: String = ""
        override val url: String = ""
        override val description: String = ""
        override val license: String = ""
        override val licenseUrl: String = ""

        /**
         * Icon.valueOf needs the full constant name, such as "smi_Email". It throws
         * IllegalArgumentException for any key not declared in Icon.
         */
        override fun getIcon(key: String): IIcon = Icon.valueOf(key)
    }
}
