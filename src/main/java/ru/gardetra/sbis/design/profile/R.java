package ru.gardetra.sbis.design.profile;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int DesignSbisTitleView_subtitleColor = 0x7f04005c;

    public static int DesignSbisTitleView_titleColor = 0x7f04005d;

    public static int DesignSbisTitleView_withActivityStatus = 0x7f04005e;

    public static int PersonCollageLineView_initialsColor = 0x7f0400b2;

    public static int PersonCollageLineView_itemLayoutType = 0x7f0400b3;

    public static int PersonCollageLineView_itemOffset = 0x7f0400b4;

    public static int PersonCollageLineView_maxVisibleCount = 0x7f0400b5;

    public static int PersonCollageLineView_shape = 0x7f0400b6;

    public static int PersonCollageLineView_size = 0x7f0400b7;

    public static int PersonCollageView_cornerRadius = 0x7f0400b8;

    public static int PersonCollageView_customPlaceholder = 0x7f0400b9;

    public static int PersonCollageView_displayMode = 0x7f0400ba;

    public static int PersonCollageView_shape = 0x7f0400bb;

    public static int PersonCollageView_size = 0x7f0400bc;

    public static int PersonCollageView_withActivityStatus = 0x7f0400bd;

    public static int PersonView_cornerRadius = 0x7f0400c8;

    public static int PersonView_displayMode = 0x7f0400c9;

    public static int PersonView_initialsColor = 0x7f0400ca;

    public static int PersonView_shape = 0x7f0400cb;

    public static int PersonView_size = 0x7f0400cc;

    public static int PersonView_withActivityStatus = 0x7f0400cd;

    public static int SbisPersonView_clickablePerson = 0x7f040167;

    public static int SbisPersonView_invertedBackground = 0x7f040168;

    public static int SbisPersonView_placeholderResId = 0x7f040169;

    public static int SbisPersonView_withActivityStatus = 0x7f04016a;

    public static int activityStatusViewTheme = 0x7f0402b2;

    public static int designSbisTitleViewTheme = 0x7f040502;

    public static int maxPersonsCount = 0x7f0409a2;

    public static int overlapPart = 0x7f040a6b;

    public static int personItemSize = 0x7f040add;

    public static int personPhotoSize = 0x7f040ade;

    public static int personViewTheme = 0x7f040ae0;
  }

  public static final class dimen {
    private dimen() {}

    public static int design_profile_person_collage_line_view_item_outline_size = 0x7f0703fd;

    public static int design_profile_person_collage_view_separator_size = 0x7f0703fe;

    public static int design_profile_person_list_diff_horizontal_padding = 0x7f0703ff;

    public static int design_profile_person_list_diff_horizontal_padding_small = 0x7f070400;

    public static int design_profile_person_list_item_circle_frame_width = 0x7f070401;

    public static int design_profile_person_list_item_size = 0x7f070402;

    public static int design_profile_person_list_item_super_ellipse_frame_width = 0x7f070403;

    public static int design_profile_person_photo_left_margin = 0x7f070404;

    public static int design_profile_person_photo_right_margin = 0x7f070405;

    public static int design_profile_person_photo_right_padding = 0x7f070406;

    public static int design_profile_person_photo_view_size = 0x7f070407;

    public static int design_profile_person_view_photo_end_and_bottom_margin_in_toolbar = 0x7f070408;

    public static int design_profile_person_view_size_2xl = 0x7f070409;

    public static int design_profile_person_view_size_l = 0x7f07040a;

    public static int design_profile_person_view_size_m = 0x7f07040b;

    public static int design_profile_person_view_size_s = 0x7f07040c;

    public static int design_profile_person_view_size_xl = 0x7f07040d;

    public static int design_profile_person_view_size_xs = 0x7f07040e;

    public static int design_profile_sbis_person_view_activity_height = 0x7f07040f;

    public static int design_profile_sbis_person_view_activity_size = 0x7f070410;

    public static int design_profile_sbis_person_view_activity_small_height = 0x7f070411;

    public static int design_profile_sbis_person_view_activity_small_size = 0x7f070412;

    public static int design_profile_sbis_person_view_activity_small_width = 0x7f070413;

    public static int design_profile_sbis_person_view_activity_width = 0x7f070414;

    public static int design_profile_sbis_person_view_photo_large_height = 0x7f070415;

    public static int design_profile_sbis_person_view_photo_large_size = 0x7f070416;

    public static int design_profile_sbis_person_view_photo_large_width = 0x7f070417;

    public static int design_profile_sbis_person_view_photo_medium_height = 0x7f070418;

    public static int design_profile_sbis_person_view_photo_medium_increased_size = 0x7f070419;

    public static int design_profile_sbis_person_view_photo_medium_inverted_height = 0x7f07041a;

    public static int design_profile_sbis_person_view_photo_medium_inverted_size = 0x7f07041b;

    public static int design_profile_sbis_person_view_photo_medium_inverted_width = 0x7f07041c;

    public static int design_profile_sbis_person_view_photo_medium_margin = 0x7f07041d;

    public static int design_profile_sbis_person_view_photo_medium_size = 0x7f07041e;

    public static int design_profile_sbis_person_view_photo_medium_width = 0x7f07041f;

    public static int design_profile_sbis_person_view_photo_small_height = 0x7f070420;

    public static int design_profile_sbis_person_view_photo_small_margin = 0x7f070421;

    public static int design_profile_sbis_person_view_photo_small_size = 0x7f070422;

    public static int design_profile_sbis_person_view_photo_small_width = 0x7f070423;

    public static int design_profile_sbis_person_view_photo_very_large_height = 0x7f070424;

    public static int design_profile_sbis_person_view_photo_very_large_size = 0x7f070425;

    public static int design_profile_sbis_person_view_photo_very_large_width = 0x7f070426;

    public static int design_profile_sbis_title_view_collage_size = 0x7f070427;

    public static int design_profile_sbis_title_view_image_padding_end = 0x7f070428;

    public static int design_profile_sbis_title_view_image_size = 0x7f070429;

    public static int design_profile_sbis_title_view_title_text_size_large = 0x7f07042a;

    public static int design_profile_sbis_title_view_title_text_size_medium = 0x7f07042b;

    public static int design_profile_sbis_title_view_title_text_size_small = 0x7f07042c;

    public static int design_profile_title_text_view_names_smaller_size = 0x7f07042d;

    public static int design_profile_toolbar_title_with_subtitle_text_size_dp = 0x7f07042e;

    public static int design_profile_xs_counter_badge_padding = 0x7f07042f;
  }

  public static final class drawable {
    private drawable() {}

    public static int design_profile_circle_white = 0x7f0801f0;

    public static int design_profile_company_placeholder = 0x7f0801f1;

    public static int design_profile_company_placeholder_opaque = 0x7f0801f2;

    public static int design_profile_ellipsized_photo_placeholder = 0x7f0801f3;

    public static int design_profile_person_placeholder = 0x7f0801f4;

    public static int design_profile_square_white = 0x7f0801f5;

    public static int design_profile_super_ellipse_mask = 0x7f0801f6;

    public static int design_profile_super_ellipse_vector_mask = 0x7f0801f7;

    public static int design_profile_three_persons_placeholder = 0x7f0801f8;

    public static int design_profile_two_persons_placeholder = 0x7f0801f9;

    public static int design_profile_user_dummy = 0x7f0801fa;
  }

  public static final class id {
    private id() {}

    public static int circle = 0x7f0a0468;

    public static int design_profile_activity_status_view = 0x7f0a078b;

    public static int design_profile_collage_grid_view = 0x7f0a078c;

    public static int design_profile_collage_person_view = 0x7f0a078d;

    public static int design_profile_title_view_subtitle = 0x7f0a078e;

    public static int design_profile_title_view_title = 0x7f0a078f;

    public static int l = 0x7f0a097f;

    public static int large = 0x7f0a098e;

    public static int m = 0x7f0a0a27;

    public static int match_parent = 0x7f0a0a60;

    public static int medium = 0x7f0a0a7d;

    public static int medium_increased = 0x7f0a0a7e;

    public static int medium_toolbar = 0x7f0a0a7f;

    public static int overlap = 0x7f0a0c6a;

    public static int registry = 0x7f0a0ec5;

    public static int s = 0x7f0a0f64;

    public static int size_2xl = 0x7f0a11cf;

    public static int small = 0x7f0a11d9;

    public static int spacing = 0x7f0a1208;

    public static int square = 0x7f0a1304;

    public static int super_ellipse = 0x7f0a132a;

    public static int toolbar = 0x7f0a13ba;

    public static int unspecified = 0x7f0a142b;

    public static int x2s = 0x7f0a147f;

    public static int xl = 0x7f0a148c;

    public static int xs = 0x7f0a148d;
  }

  public static final class layout {
    private layout() {}

    public static int design_profile_sbis_title_view = 0x7f0d015f;
  }

  public static final class string {
    private string() {}

    public static int design_profile_dialog_title_counter = 0x7f130b4a;
  }

  public static final class style {
    private style() {}

    public static int DesignProfileActivityStatusStyleBlue = 0x7f1402ab;

    public static int DesignProfileActivityStatusStyleBlueTheme = 0x7f1402ac;

    public static int DesignProfileActivityStatusStyleWhite = 0x7f1402ad;

    public static int DesignProfilePersonCollageLineViewDefaultStyle = 0x7f1402ae;

    public static int DesignProfilePersonListItemStyle = 0x7f1402af;

    public static int DesignProfilePersonListItemStyle_Circle = 0x7f1402b0;

    public static int DesignProfilePersonListItemStyle_SuperEllipse = 0x7f1402b1;

    public static int DesignProfilePersonViewDefaultStyle = 0x7f1402b2;

    public static int DesignProfileSbisTitleViewTheme = 0x7f1402b3;

    public static int DesignProfileSbisTitleViewThemeDarkText = 0x7f1402b4;

    public static int DesignProfileSbisTitleViewThemeWhiteText = 0x7f1402b5;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DesignSbisTitleView = new int[] {
      0x7f04005c,
      0x7f04005d,
      0x7f04005e
    };

    public static int DesignSbisTitleView_DesignSbisTitleView_subtitleColor = 0;

    public static int DesignSbisTitleView_DesignSbisTitleView_titleColor = 1;

    public static int DesignSbisTitleView_DesignSbisTitleView_withActivityStatus = 2;

    public static int[] PersonCollageLineView = new int[] {
      0x7f0400b2,
      0x7f0400b3,
      0x7f0400b4,
      0x7f0400b5,
      0x7f0400b6,
      0x7f0400b7
    };

    public static int PersonCollageLineView_PersonCollageLineView_initialsColor = 0;

    public static int PersonCollageLineView_PersonCollageLineView_itemLayoutType = 1;

    public static int PersonCollageLineView_PersonCollageLineView_itemOffset = 2;

    public static int PersonCollageLineView_PersonCollageLineView_maxVisibleCount = 3;

    public static int PersonCollageLineView_PersonCollageLineView_shape = 4;

    public static int PersonCollageLineView_PersonCollageLineView_size = 5;

    public static int[] PersonCollageView = new int[] {
      0x7f0400b8,
      0x7f0400b9,
      0x7f0400ba,
      0x7f0400bb,
      0x7f0400bc,
      0x7f0400bd
    };

    public static int PersonCollageView_PersonCollageView_cornerRadius = 0;

    public static int PersonCollageView_PersonCollageView_customPlaceholder = 1;

    public static int PersonCollageView_PersonCollageView_displayMode = 2;

    public static int PersonCollageView_PersonCollageView_shape = 3;

    public static int PersonCollageView_PersonCollageView_size = 4;

    public static int PersonCollageView_PersonCollageView_withActivityStatus = 5;

    public static int[] PersonListView = new int[] {
      0x7f0409a2,
      0x7f040a6b,
      0x7f040add
    };

    public static int PersonListView_maxPersonsCount = 0;

    public static int PersonListView_overlapPart = 1;

    public static int PersonListView_personItemSize = 2;

    public static int[] PersonView = new int[] {
      0x010100e5,
      0x7f0400c8,
      0x7f0400c9,
      0x7f0400ca,
      0x7f0400cb,
      0x7f0400cc,
      0x7f0400cd
    };

    public static int PersonView_android_clickable = 0;

    public static int PersonView_PersonView_cornerRadius = 1;

    public static int PersonView_PersonView_displayMode = 2;

    public static int PersonView_PersonView_initialsColor = 3;

    public static int PersonView_PersonView_shape = 4;

    public static int PersonView_PersonView_size = 5;

    public static int PersonView_PersonView_withActivityStatus = 6;

    public static int[] RecipientsPhotoCollectionView = new int[] {
      0x7f040ade
    };

    public static int RecipientsPhotoCollectionView_personPhotoSize = 0;

    public static int[] SbisPersonView = new int[] {
      0x7f040167,
      0x7f040168,
      0x7f040169,
      0x7f04016a,
      0x7f040ade
    };

    public static int SbisPersonView_SbisPersonView_clickablePerson = 0;

    public static int SbisPersonView_SbisPersonView_invertedBackground = 1;

    public static int SbisPersonView_SbisPersonView_placeholderResId = 2;

    public static int SbisPersonView_SbisPersonView_withActivityStatus = 3;

    public static int SbisPersonView_personPhotoSize = 4;
  }
}
