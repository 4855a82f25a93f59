package ru.gardetra.sbis.design.audio_player_view;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int design_audio_message_view_expand_recognized_text_click_area_size = 2131166058;

    public static int design_audio_message_view_smile_padding_end = 2131166059;

    public static int design_audio_message_view_smile_translation_x = 2131166060;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int crying_face = 2131231186;

    public static int design_audio_preview_waveform_duration_bg = 2131231194;

    public static int pouting_face = 2131231847;

    public static int smiling_face = 2131232057;

    public static int thinking_face = 2131232148;
  }

  public static final class id {
    private id() {
    }

    public static int cloud_view_message_block_audio_message_smile_view_id = 2131362955;

    public static int design_audio_message_view_audio_container_view_id = 2131363565;

    public static int design_audio_message_view_audio_duration_view_id = 2131363566;

    public static int design_audio_message_view_audio_play_button_id = 2131363567;

    public static int design_audio_message_view_audio_player_view_id = 2131363568;

    public static int design_audio_message_view_audio_speed_button_id = 2131363569;

    public static int design_audio_message_view_audio_waveform_view_id = 2131363570;

    public static int design_audio_message_view_content_container_id = 2131363571;

    public static int design_audio_message_view_expand_recognized_text_click_area = 2131363572;

    public static int design_audio_message_view_expand_recognized_text_icon = 2131363573;

    public static int design_audio_message_view_preview_recognized_text_id = 2131363574;

    public static int design_audio_message_view_preview_waveform_with_duration_id = 2131363575;

    public static int design_audio_message_view_recognition_in_progress = 2131363576;

    public static int design_audio_message_view_recognition_in_progress_text_view = 2131363577;

    public static int design_audio_message_view_recognition_progress_bar = 2131363578;

    public static int design_audio_message_view_recognize_container = 2131363579;

    public static int design_audio_message_view_recognized_text_view = 2131363580;
  }

  public static final class layout {
    private layout() {
    }

    public static int design_audio_message_view = 2131558702;
  }

  public static final class string {
    private string() {
    }

    public static int design_audio_message_view_loading_error = 2131953736;

    public static int design_audio_message_view_recognition_in_progress = 2131953737;

    public static int design_audio_message_view_retry_button_text = 2131953738;
  }

  public static final class style {
    private style() {
    }

    public static int AudioMessageDeleteButtonStyle = 2132017226;
  }
}
