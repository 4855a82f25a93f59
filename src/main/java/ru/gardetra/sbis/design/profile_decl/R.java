package ru.gardetra.sbis.design.profile_decl;

public final class R {
  private R() {}

  public static final class color {
    public static int design_profile_decl_person_view_initials_background_color_1 = 0x7f060115;
    public static int design_profile_decl_person_view_initials_background_color_2 = 0x7f060116;
    public static int design_profile_decl_person_view_initials_background_color_3 = 0x7f060117;
    public static int design_profile_decl_person_view_initials_background_color_4 = 0x7f060118;
    public static int design_profile_decl_person_view_initials_background_color_5 = 0x7f060119;

    private color() {}
  }

  public static final class dimen {
    public static int design_profile_decl_person_collage_line_view_counter_text_size_2xl = 0x7f0703e9;
    public static int design_profile_decl_person_collage_line_view_counter_text_size_l = 0x7f0703ea;
    public static int design_profile_decl_person_collage_line_view_counter_text_size_m = 0x7f0703eb;
    public static int design_profile_decl_person_collage_line_view_counter_text_size_s = 0x7f0703ec;
    public static int design_profile_decl_person_collage_line_view_counter_text_size_xl = 0x7f0703ed;
    public static int design_profile_decl_person_collage_line_view_counter_text_size_xs = 0x7f0703ee;
    public static int design_profile_decl_person_view_initials_text_size_2xl = 0x7f0703ef;
    public static int design_profile_decl_person_view_initials_text_size_l = 0x7f0703f0;
    public static int design_profile_decl_person_view_initials_text_size_m = 0x7f0703f1;
    public static int design_profile_decl_person_view_initials_text_size_s = 0x7f0703f2;
    public static int design_profile_decl_person_view_initials_text_size_xl = 0x7f0703f3;
    public static int design_profile_decl_person_view_initials_text_size_xs = 0x7f0703f4;
    public static int design_profile_decl_person_view_size_2xl = 0x7f0703f5;
    public static int design_profile_decl_person_view_size_l = 0x7f0703f6;
    public static int design_profile_decl_person_view_size_m = 0x7f0703f7;
    public static int design_profile_decl_person_view_size_s = 0x7f0703f8;
    public static int design_profile_decl_person_view_size_xl = 0x7f0703f9;
    public static int design_profile_decl_person_view_size_xs = 0x7f0703fa;
    public static int design_profile_decl_sbis_title_view_subtitle_text_size_large = 0x7f0703fb;
    public static int design_profile_decl_sbis_title_view_subtitle_text_size_small = 0x7f0703fc;

    private dimen() {}
  }
}
