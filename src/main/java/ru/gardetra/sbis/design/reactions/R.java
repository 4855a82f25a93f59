package ru.gardetra.sbis.design.reactions;

public final class R {
  private R() {}

  public static final class id {
    public static int design_reactions_authors_content_container = 0x7f0a0790;
    public static int design_reactions_authors_header = 0x7f0a0791;
    public static int design_reactions_authors_header_counter = 0x7f0a0792;
    public static int design_reactions_authors_header_reaction = 0x7f0a0793;
    public static int design_reactions_authors_list = 0x7f0a0794;
    public static int design_reactions_authors_root = 0x7f0a0795;
    public static int design_reactions_raters_list_collage = 0x7f0a0796;
    public static int design_reactions_raters_list_person_info = 0x7f0a0797;
    public static int design_reactions_raters_list_person_name = 0x7f0a0798;
    public static int design_reactions_raters_list_person_photo = 0x7f0a0799;
    public static int design_reactions_raters_list_reaction = 0x7f0a079a;

    private id() {}
  }

  public static final class layout {
    public static int design_reactions_authors_collage_item = 0x7f0d0160;
    public static int design_reactions_authors_content_fragment = 0x7f0d0161;
    public static int design_reactions_authors_fragment = 0x7f0d0162;
    public static int design_reactions_authors_header = 0x7f0d0163;
    public static int design_reactions_authors_person_item = 0x7f0d0164;

    private layout() {}
  }

  public static final class string {
    public static int design_reactions_raters_list_header_title_rate = 0x7f130b4b;
    public static int design_reactions_raters_list_header_title_rates = 0x7f130b4c;

    private string() {}
  }

  public static final class style {
    public static int RatersListCollageStyle = 0x7f140437;
    public static int RatersListHeaderContentStyle = 0x7f140438;
    public static int RatersListHeaderReactionStyle = 0x7f140439;
    public static int RatersListHeaderStyle = 0x7f14043a;
    public static int RatersListItemContainer = 0x7f14043b;
    public static int RatersListPersonInfoStyle = 0x7f14043c;
    public static int RatersListPersonItemContainer = 0x7f14043d;
    public static int RatersListPersonNameStyle = 0x7f14043e;
    public static int RatersListPersonTextStyle = 0x7f14043f;
    public static int RatersListPersonViewStyle = 0x7f140440;
    public static int RatersListReactionStyle = 0x7f140441;

    private style() {}
  }
}
