// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): one value of a radar data set; its x is its position in the set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
