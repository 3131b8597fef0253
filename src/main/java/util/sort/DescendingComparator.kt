/*
 * Reverse-order comparator whose reversed() hands back the shared AscendingComparator instance.
 */
package util.sort

class DescendingComparator() : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return compareDescending(o1, o2)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator.ASCENDING
    }

    private fun compareDescending(left: Comparable<Any>, right: Comparable<Any>): Int {
        // Swapping the operands inverts the order: for 3 and 5, 5.compareTo(3) is positive, so 5
        // sorts before 3.
        return right.compareTo(left)
    }

    companion object {
        val DESCENDING = DescendingComparator()
    }
}
