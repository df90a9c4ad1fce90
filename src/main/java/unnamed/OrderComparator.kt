/*
 * Sorts TestCase values by ascending order, using compareValues.
 */
package unnamed

class OrderComparator : Comparator<TestCase> {
    override fun compare(achievement: TestCase, achievement1: TestCase): Int {
        return compareValues(achievement.order, achievement1.order)
    }
}
