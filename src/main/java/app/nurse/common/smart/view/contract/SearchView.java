package app.nurse.common.smart.view.contract;

/**
 * The smart-pension service search screen, as its presenter sees it.
 */
public interface SearchView {
}
