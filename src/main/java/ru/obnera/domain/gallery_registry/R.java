package ru.obnera.domain.gallery_registry;

public final class R {
  public static final class id {
    public static int gallery_registry_album_id = 2131364089;

    public static int gallery_registry_photo_id = 2131364090;
  }
}
