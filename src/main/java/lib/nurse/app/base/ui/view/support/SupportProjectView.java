/*
 * The empty default lets screens ignore it. SupportProjectPresenter passes null for a refused
 * reply or a failed request.
 */
package lib.nurse.app.base.ui.view.support;

import com.dalsatec.android.personnurse.entity.support.SupportProjectType;

import java.util.ArrayList;

/**
 * The support-project screens: the list of project types (with their categories) arrived.
 */
public interface SupportProjectView {
    default void showSupportProjectTypes(ArrayList<SupportProjectType> projectTypes) {
    }
}
