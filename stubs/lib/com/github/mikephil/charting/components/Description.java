// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
