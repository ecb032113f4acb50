package com.dallatec.numericfoodbar.config;

/**
 * How food and saturation values are shown; see the displayMode comment in ModConfig.
 */
public enum DisplayMode {
    FRACTION,
    VALUE_ONLY,
    PERCENTAGE
}
