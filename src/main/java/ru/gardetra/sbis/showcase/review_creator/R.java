package ru.gardetra.sbis.showcase.review_creator;

public final class R {
  private R() {}

  public static final class dimen {
    /**
     * Отступ шторки при открытии окна написания отзыва
     */
    public static int review_creator_add_review_message_panel_top_offset=0x7f0708f8;

    public static int review_creator_add_review_publish_image_size=0x7f0708f9;

    /**
     * Отступ заголовка под шторкой
     */
    public static int review_creator_add_review_publish_offset_title_size=0x7f0708fa;

    /**
     * Размер компонента с оценкой
     */
    public static int review_creator_add_review_rating_star_size=0x7f0708fb;

    /**
     * Отступ Scroll-а при открытии окна написания отзыва
     */
    public static int review_creator_add_review_scroll_top_offset=0x7f0708fc;

    public static int review_creator_tips_worker_image_size=0x7f0708fd;

    public static int review_creator_tips_worker_name_max_width=0x7f0708fe;

    private dimen() {}
  }

  public static final class drawable {
    public static int review_creator_add_review_publish_bad=0x7f080487;

    public static int review_creator_add_review_publish_good=0x7f080488;

    public static int review_creator_message_input_text_drawable=0x7f080489;

    public static int review_creator_message_input_text_error_drawable=0x7f08048a;

    private drawable() {}
  }

  public static final class id {
    public static int message_panel_attach_button_view=0x7f0a0a86;

    public static int message_panel_attachments_view=0x7f0a0a87;

    public static int message_panel_edit_text_view=0x7f0a0a88;

    public static int message_panel_message_container_view=0x7f0a0a89;

    public static int review_creator_add_review_loading_progress=0x7f0a0ecf;

    public static int review_creator_add_review_message_panel=0x7f0a0ed0;

    public static int review_creator_add_review_pay_tips_card_button=0x7f0a0ed1;

    public static int review_creator_add_review_pay_tips_container=0x7f0a0ed2;

    public static int review_creator_add_review_pay_tips_gpay_button=0x7f0a0ed3;

    public static int review_creator_add_review_pay_tips_qr_pay_button=0x7f0a0ed4;

    public static int review_creator_add_review_publish_chooser_content=0x7f0a0ed5;

    public static int review_creator_add_review_publish_chooser_image=0x7f0a0ed6;

    public static int review_creator_add_review_publish_chooser_title=0x7f0a0ed7;

    public static int review_creator_add_review_rating_view=0x7f0a0ed8;

    public static int review_creator_add_review_root=0x7f0a0ed9;

    public static int review_creator_add_review_send_button=0x7f0a0eda;

    public static int review_creator_add_review_with_publishing=0x7f0a0edb;

    public static int review_creator_add_review_without_publishing=0x7f0a0edc;

    public static int review_creator_publish_chooser_bottom_button_id=0x7f0a0edd;

    public static int review_creator_publish_chooser_image_id=0x7f0a0ede;

    /**
     * ID корневой view экрана выбора публикации
     */
    public static int review_creator_publish_chooser_root_view_id=0x7f0a0edf;

    public static int review_creator_publish_chooser_title_id=0x7f0a0ee0;

    public static int review_creator_publish_chooser_top_button_id=0x7f0a0ee1;

    /**
     * view выбора публикации
     */
    public static int review_creator_publish_chooser_view_id=0x7f0a0ee2;

    public static int review_creator_purchase=0x7f0a0ee3;

    public static int review_creator_tips_sum_commission_switch=0x7f0a0ee4;

    public static int review_creator_tips_sum_commission_switch_title=0x7f0a0ee5;

    /**
     * Компонент для выбора суммы оставляемых чаевых
     */
    public static int review_creator_tips_sum_selector_view=0x7f0a0ee6;

    public static int review_creator_tips_sum_view_group=0x7f0a0ee7;

    public static int review_creator_tips_worker_container=0x7f0a0ee8;

    private id() {}
  }

  public static final class layout {
    public static int review_creator_add_review_fragment=0x7f0d0336;

    public static int review_creator_add_review_publish_chooser_fragment=0x7f0d0337;

    /**
     * Шаблон для корректной вставки View c полем ввода сообщения и кнопками
     */
    public static int review_creator_view_message_panel_saby_get=0x7f0d0338;

    private layout() {}
  }

  public static final class string {
    public static int review_creator_add_review_input_hint_negative=0x7f131050;

    public static int review_creator_add_review_input_hint_positive=0x7f131051;

    public static int review_creator_add_review_number_characters_error=0x7f131052;

    public static int review_creator_add_review_pay_tips_card_title=0x7f131053;

    public static int review_creator_add_review_pay_tips_commission_label=0x7f131054;

    public static int review_creator_add_review_pay_tips_commission_simple_label=0x7f131055;

    /**
     * Текст заголовка в окне выбора публикации
     */
    public static int review_creator_add_review_publish_title=0x7f131056;

    /**
     * Текст кнопки в окне выбора публикации
     */
    public static int review_creator_add_review_publish_with_publish_text=0x7f131057;

    /**
     * Текст кнопки в окне выбора публикации
     */
    public static int review_creator_add_review_publish_without_publish_text=0x7f131058;

    /**
     * Текст кнопки отправки сообщения
     */
    public static int review_creator_add_review_send_button_text=0x7f131059;

    public static int review_creator_add_review_tips_min_sum_error=0x7f13105a;

    private string() {}
  }

  public static final class style {
    public static int ReviewCreatorPublishChooserDialogStyle=0x7f140491;

    public static int ReviewCreator_GPayButton_Container=0x7f140490;

    private style() {}
  }
}
