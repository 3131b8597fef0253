/*
 * Holds its own copy of an item list together with a weight and a reversed flag; equality and
 * hashing use the items and the flag but never the weight.
 */
package segment;

import java.util.ArrayList;
import java.util.List;

/**
 * 段信息
 */
public final class Route {

    public final List items;

    public final int weight;

    public final boolean reversed;

    public Route(List items, int weight, boolean reversed) {
        // Copying means later changes to the caller's list do not alter this route.
        this.items = new ArrayList(items);
        this.weight = weight;
        this.reversed = reversed;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route other = (Route)obj;
            // 比较 items
            return this.items.equals(other.getItems()) && reversed == other.reversed;
        }
        return false;
    }

    public List getItems() {
        return items;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * 判断 段信息
     */
    public boolean matchesItems(List items) {
        // Compares items alone, so a route and its reversed counterpart both match the same list.
        return this.items.equals(items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.reversed).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }

}
