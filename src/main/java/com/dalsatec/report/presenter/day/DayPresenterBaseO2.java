/*
 * Empty abstract class: declares no fields, methods or constructors of its own.
 */
package com.dalsatec.report.presenter.day;

public abstract class DayPresenterBaseO2 {
}
