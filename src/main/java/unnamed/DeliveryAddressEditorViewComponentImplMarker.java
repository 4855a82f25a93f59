package unnamed;

/**
 * Marker parameter of a generated component's private constructor: it only keeps that constructor
 * apart from the public ones, so callers pass null and no instance is ever made.
 */
public final class DeliveryAddressEditorViewComponentImplMarker extends AbstractMarker {
    private DeliveryAddressEditorViewComponentImplMarker() {
    }
}
