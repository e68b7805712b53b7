// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): shortens large values: 1200 gives 1.2k, 3400000 gives 3.4m.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Unlike MPAndroidChart's, has no appendix and no five-character length cap.
 */
public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int i = 0;
        while (Math.abs(v) >= 1000 && i < SUFFIX.length - 1) {
            v /= 1000;
            i++;
        }
        return format.format(v) + SUFFIX[i];
    }
}
