/*
 * Single test that decides whether a given object matches.
 */
package unnamed;

public interface ObjectPredicate {

    boolean test(Object t);
}
