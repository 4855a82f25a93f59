package ru.gardetra.sbis.design.files_picker;

/**@suppress*/
public final class R {

    private R() {

    }

    public static final class dimen {
        /** @see ru.gardetra.sbis.design.files_picker.R.dimen#design_files_picker_container_height
        * Высота контейнера панели
        * */
        public static int design_files_picker_container_height = 2131166103;
        /** @see ru.gardetra.sbis.design.files_picker.R.dimen#design_files_picker_container_width
        * Ширина контейнера панели
        * */
        public static int design_files_picker_container_width = 2131166104;
        /** @see ru.gardetra.sbis.design.files_picker.R.dimen#design_files_picker_content_bottom_padding
        * Нижний отступ для контента панели
        * */
        public static int design_files_picker_content_bottom_padding = 2131166105;
        /** @see ru.gardetra.sbis.design.files_picker.R.dimen#design_files_picker_footer_height
        * Высота футтера панели
        * */
        public static int design_files_picker_footer_height = 2131166106;
        /** @see ru.gardetra.sbis.design.files_picker.R.dimen#design_files_picker_header_height
        * Высота хедера панели
        * */
        public static int design_files_picker_header_height = 2131166107;

        private dimen() {

        }
    }

    public static final class drawable {
        public static int files_picker_add_button_background = 2131231338;

        private drawable() {

        }
    }

    public static final class id {
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerAddBtn
        * Кнопка добавления файлов
        * */
        public static int filesPickerAddBtn = 2131364004;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerAddBtnContainer
        * Контейнер кнопки добавления файлов
        * */
        public static int filesPickerAddBtnContainer = 2131364005;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerContentContainer
        * Контейнер для контента вкладок
        * */
        public static int filesPickerContentContainer = 2131364006;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerFooterContainer
        * Контейнер футтера
        * */
        public static int filesPickerFooterContainer = 2131364007;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerHeaderCancelBtn
        * Кнопка отмены в хедере панели
        * */
        public static int filesPickerHeaderCancelBtn = 2131364008;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerHeaderContainer
        * Контейнер хедера
        * */
        public static int filesPickerHeaderContainer = 2131364009;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerHeaderMoreBtn
        * Кнопка "Еще" в хедере панели
        * */
        public static int filesPickerHeaderMoreBtn = 2131364010;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerHeaderSelectedFilesText
        * Количество выбранных файлов
        * */
        public static int filesPickerHeaderSelectedFilesText = 2131364011;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filePickerMainContainer
        * Основной контейнер вьюшки
        * */
        public static int filePickerMainContainer = 2131364002;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerShadow
        * Тень для основного контейнера
        * */
        public static int filesPickerShadow = 2131364012;
        /** @see ru.gardetra.sbis.design.files_picker.R.id#filesPickerTabPanelContainer
        * Контейнер для панели с вкладками
        * */
        public static int filesPickerTabPanelContainer = 2131364013;

        private id() {

        }
    }

    public static final class layout {
        public static int files_picker_fragment = 2131558820;

        private layout() {

        }
    }

    public static final class plurals {
        public static int files_picker_selection_limit_message = 2131820584;

        private plurals() {

        }
    }

    public static final class string {
        public static int files_picker_panel_footer_button_title = 2131954711;
        public static int files_picker_panel_header_button_title = 2131954712;
        public static int files_picker_panel_header_title = 2131954713;

        private string() {

        }
    }
}
