/*
 * Stand-in for CropIwa's InitialPosition (com.steelkiwi.cropiwa.config); see CropIwaView for why CropIwa is
 * replaced. CENTER_INSIDE, the only position the app asks for, shows the whole image centred in the view, which
 * is how CropIwaView places every image it shows.
 */
package com.steelkiwi.cropiwa.config;

public enum InitialPosition {
    CENTER_INSIDE
}
