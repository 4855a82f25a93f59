package ru.gardetra.sbis.design.editingPanel;

/**@suppress*/
public final class R {

    private R() {
    }

    public static final class dimen {
        public static int editing_panel_title_top_padding = 2131166333;
        public static int editing_panel_valudation_status_padding = 2131166334;

        private dimen() {
        }
    }


    public static final class id {
        public static int editing_panel_root = 2131363830;
        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.id#editing_panel_success_btn
         * Кнопка применения изменений
         */
        public static int editing_panel_success_btn = 2131363831;
        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.id#editing_panel_cancel_btn
         * Кнопка отмены изменений
         */
        public static int editing_panel_cancel_btn = 2131363827;
        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.id#editing_panel_title
         * Заголовок
         */
        public static int editing_panel_title = 2131363832;
        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.id#editing_panel_input_view_ct
         * Контейнер поля ввода
         */
        public static int editing_panel_input_view_ct = 2131363829;
        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.id#editing_panel_input_view
         * Поле ввода
         */
        public static int editing_panel_input_view = 2131363828;

        private id() {
        }
    }


    public static final class string {
        public static int editing_panel_max_chars_validator_error = 2131954610;
        public static int editing_panel_min_chars_validator_error = 2131954611;
        public static int editing_panel_prohibited_validator_error = 2131954612;

        /**
         * @see ru.gardetra.sbis.design.editingPanel.R.string#editing_panel_cancel_btn_text
         * Текст кнопки отмены
         */
        public static int editing_panel_cancel_btn_text = 2131954609;

        private string() {
        }
    }
}
