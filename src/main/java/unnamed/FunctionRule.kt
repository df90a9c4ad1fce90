/*
 * Rules that a FunctionDescriptor must meet, each checked by isApplicable on the descriptor's
 * receiver parameters and described by a fixed message. The error message comes from the Rule
 * default.
 */
package unnamed

sealed class FunctionRule(override val description: String) : Rule<FunctionDescriptor> {
  override fun errorMessage(descriptor: FunctionDescriptor): String {
    return super<Rule>.errorMessage(descriptor)
  }

  object MemberFunctionRule : FunctionRule(description = "must be a member function") {
    override fun isApplicable(descriptor: FunctionDescriptor): Boolean {
      return descriptor.dispatchReceiverParameter != null
    }
  }

  /**
   * Accepts a descriptor with either receiver present, so it admits every function
   * MemberFunctionRule admits.
   */
  object MemberOrExtensionFunctionRule : FunctionRule(description = "must be a member or an extension function") {
    override fun isApplicable(descriptor: FunctionDescriptor): Boolean {
      return descriptor.dispatchReceiverParameter != null || descriptor.extensionReceiverParameter != null
    }
  }
}
