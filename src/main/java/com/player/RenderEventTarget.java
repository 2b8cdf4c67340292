/*
 * Accepts a render event observer that is typed only as Object.
 */
package com.player;

public interface RenderEventTarget {
    void setA4xRenderEventObserver(Object obj);
}
