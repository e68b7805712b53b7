// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
