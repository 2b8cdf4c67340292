package taltelor.ads;

/**
 * Marker interface without members.
 *
 * @deprecated
 */
@Deprecated
public interface LegacyMarker {}
