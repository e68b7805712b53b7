// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): a radar series.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    /** The stand-in chart has no touch highlight, so these change nothing. */
    public void setDrawHighlightCircleEnabled(boolean enabled) { }

    public void setDrawHighlightIndicators(boolean enabled) { }
}
