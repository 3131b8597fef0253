package paging;

/**
 * Marks a page that loads its content itself once its views are set up.
 */
public interface PageInitializer {
}
