package nurse.care.app.core.base.ui.view;

/**
 * A page of the care record (the lists of treatment, examination, inspection and activity records).
 */
public interface ExaminationView {
}
