/*
 * Empty abstract class: declares no fields, methods or constructors of its own.
 */
package com.dalsatec.report.fragment.report;

public abstract class ReportFragmentBaseV2 {
}
