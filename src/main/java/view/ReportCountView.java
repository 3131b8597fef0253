/*
 * Implementers toggle the entry's visibility from the single boolean passed.
 */
package view;

/**
 * View told by ReportCountPresenter whether the report-comparison entry may be shown (two or more
 * reports to compare).
 */
public interface ReportCountView {

    void setCompareVisible(boolean show);
}
