/*
 * Marker interface with no methods; register accepts only its implementers.
 */
package com.ai.addxbase.trace;

public interface IThirdTrackManager {
}
