/*
 * Callback that receives the BirdOption picked when a list item is checked.
 */
package com.a4x.a4xvideoanalysis;

public interface OnItemCheckListener {
    void onItemCheck(BirdOption birdOption);
}
