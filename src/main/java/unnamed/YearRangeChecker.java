/*
 * Always throws IllegalArgumentException with the message built as prefix, year, ") is out of the
 * years range of ", range and a final period.
 */
package unnamed;

public final class YearRangeChecker {
	public static void throwOutOfYearRange(String prefix, int year, Object range) {
		String message = new StringBuilder(prefix).append(year).append(") is out of the years range of ").append(range)
				.append('.').toString();
		throw new IllegalArgumentException(message.toString());
	}
}
