package ru.gardetra.sbis.fresco_view;

public final class R {
  private R() {}

  public static final class attr {
    public static int maskShape=0x7f04095e;

    public static int shapeBackgroundColor=0x7f040c4c;

    private attr() {}
  }

  public static final class drawable {
    public static int fresco_view_super_ellipse_vector_mask=0x7f080270;

    private drawable() {}
  }

  public static final class id {
    public static int fresco_view_drawee_view_state_tag_key=0x7f0a08ea;

    private id() {}
  }

  public static final class styleable {
    public static int[] FrescoViewShapedDraweeView={
      0x7f04095e, 0x7f040c4c
    };

    public static int FrescoViewShapedDraweeView_maskShape=0;

    public static int FrescoViewShapedDraweeView_shapeBackgroundColor=1;

    private styleable() {}
  }
}
