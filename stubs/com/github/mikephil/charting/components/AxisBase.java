/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the axis base class (its state and methods live in the obfuscated w3.a_2).
 */
package com.github.mikephil.charting.components;

/**
 * Base of XAxis and YAxis.
 */
public abstract class AxisBase extends w3.a_2 {
}
