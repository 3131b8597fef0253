/*
 * Natural-order comparator whose reversed() returns the shared DescendingComparator instance
 * instead of a wrapper.
 */
package util.sort

class AscendingComparator() : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator.DESCENDING
    }

    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return compareAscending(o1, o2)
    }

    private fun compareAscending(left: Comparable<Any>, right: Comparable<Any>): Int {
        // For 3 and 5 this gives 3.compareTo(5), a negative number, so 3 sorts first.
        return left.compareTo(right)
    }

    companion object {
        val ASCENDING = AscendingComparator()
    }
}
