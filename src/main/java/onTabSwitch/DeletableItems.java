package onTabSwitch;

/**
 * Marker that the app's list adapters implement to say their rows can be removed or replaced
 * while the list is shown. It declares no members.
 */
public interface DeletableItems {
}
