package ru.gardetra.sbis.login.verification;

/**
 * R класс модуля авторизации через неизвестное устройство
 */
public final class R {

    /**
     * R-Attr класс модуля авторизации через неизвестное устройство
     */
    public static final class attr {

        //region Verification list fragment
        /**
         * Цвет FabMenu в списке каналов авторизация
         */
        public static int auth_verification_list_fab_color = 2130969323;
        /**
         * Иконка заголовок для окна выбора канала авторизации
         */
        public static int auth_verification_list_back_icon = 2130969322;
        /**
         * Тема приложения списка каналов авторизации .
         */
        public static int auth_verification_list_theme = 2130969324;
        //endregion

        private attr() {
            //empty constructor
        }
    }

    /**
     * R-Id класс модуля авторизации через неизвестное устройство
     */
    public static final class id {

        //region Verification list fragment
        /**
         * Контейнер для всего фрагмента.
         */
        public static int auth_verification_list = 2131362227;
        /**
         * Toolbar фрагмента.
         */
        public static int auth_verification_list_toolbar = 2131362229;
        /**
         * Плавающая кнопка.
         */
        public static int auth_verification_list_fab = 2131362228;
        //endregion

        //region Verification Container fragment
        /**
         * Контейнер хоста для адекватной анимации фрагмента.
         */
        public static int auth_verification_host_container = 2131362225;
        /**
         * Статус бар надежная зашита.
         */
        public static int auth_verification_host_fake_status_bar = 2131362226;

        //endregion
        private id() {
            //empty constructor
        }
    }

    /**
     * R-Strings класс модуля авторизации через неизвестное устройство
     */
    public static final class string {

        //region Verification list fragment
        /**
         * Подпись к кнопке на экране выбора метода доставки кода отвязки
         * устройства.
         */
        public static int auth_verification_list_title_phone = 2131952037;
        /**
         * Подпись к кнопке на экране выбора метода доставки кода отвязки
         * устройства.
         */
        public static int auth_verification_list_title_email = 2131952036;
        //endregion

        //region Verification bind device fragment
        /**
         * Кнопка на экране отвязки устройства.
         */
        public static int auth_verification_bind_btn = 2131952028;
        /**
         * Кнопка отмены процесса отвязки устройства.
         */
        public static int auth_verification_cancel_btn = 2131952029;
        /**
         * Сообщение о неудачной попытке отвязать устройство.
         */
        public static int auth_verification_message_error = 2131952038;
        //endregion

        //region Verification submit email fragment
        /**
         * Подпись к кнопке выбора получения кода отвязки устройства на e-mail.
         */
        public static int auth_verification_input_email_hint = 2131952035;
        /**
         * Подпись для кнопки поверки кода, полученного по e-mail.
         */
        public static int auth_verification_check_code_by_email = 2131952031;
        /**
         * Подпись для кнопки поверки кода, полученного по телефону.
         */
        public static int auth_verification_check_code_by_call = 2131952030;
        /**
         * Корректная доставка кода на телефон.
         */
        public static int auth_verification_phone_success = 2131952039;
        /**
         * Корректная доставка кода на e-mail.
         */
        public static int auth_verification_email_success = 2131952034;
        /**
         * Уведомление о получении кода по телефону.
         */
        public static int auth_verification_code_from_call = 2131952032;
        /**
         * Значение ошибки по умолчанию.
         */
        public static int auth_verification_default_error = 2131952033;
        //endregion

        private string() {
            //empty constructor
        }
    }

    /**
     * R-Layout класс модуля авторизации через неизвестное устройство
     */
    public static final class layout {

        //region Verification bind device fragment
        /**
         * Разметка хоста списка каналов авторизации .
         */
        public static int auth_verification_host_fragment = 2131558559;
        /**
         * Разметка фрагмента левой части с кнопкой отвязки аккаунта.
         */
        public static int auth_verification_list_fragment = 2131558560;
        //endregion


        private layout() {
            //empty constructor
        }
    }

    /**
     * R-Styles класс модуля авторизации через неизвестное устройство
     */
    public static final class style {

        //region List screen styles
        /**
         * Тема для списка каналов авторизации.
         */
        public static int AuthVerificationListWhite = 2132017241;
        //endregion

        private style() {
            //empty constructor
        }
    }

    private R() {
        // закрывающий конструктор
    }

}
