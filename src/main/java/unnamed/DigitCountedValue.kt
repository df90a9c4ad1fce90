package unnamed

class DigitCountedValue(
  override val descriptor: FieldDescriptor,
  val start: Int,
  val end: Int,
  override val name: String = descriptor.name,
  override val defaultValue: Int? = null,
  override val rule: ValidationRule? = null
) : NumericField() {
  // Number of decimal digits needed to show the largest allowed value
  val digitCount = when {
    // For example end 9 gives 1 digit, 99 gives 2, 999 gives 3; 1000 or more throws at
    // construction.
    end < 10 -> 1
    end < 100 -> 2
    end < 1000 -> 3
    else -> throw IllegalArgumentException("Max value $end is too large")
  }
}
