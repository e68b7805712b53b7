// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): the line series type.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
