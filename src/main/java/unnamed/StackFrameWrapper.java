/*
 * Presents a StackTraceElement as a log site, delegating the class, file and method names,
 * equality and hash to that element.
 */
package unnamed;

public final class StackFrameWrapper extends LogSiteBase {
   public final StackTraceElement stackElement;

   public StackFrameWrapper(StackTraceElement stackElement) {
      // The element passes through NullChecks.checkNotNull, labelled "stack element", before it is
      // stored.
      this.stackElement = (StackTraceElement)NullChecks.checkNotNull(stackElement, "stack element");
   }

   @Override
   public String getClassName() {
      return this.stackElement.getClassName();
   }

   @Override
   public String getFileName() {
      return this.stackElement.getFileName();
   }

   @Override
   public int getLineNumber() {
      // StackTraceElement reports a negative line number when the line is unknown, such as -2 for
      // a native method, and such values become 0.
      return Math.max(this.stackElement.getLineNumber(), 0);
   }

   @Override
   public String getMethodName() {
      return this.stackElement.getMethodName();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof StackFrameWrapper && this.stackElement.equals(((StackFrameWrapper)other).stackElement);
   }

   @Override
   public int hashCode() {
      return this.stackElement.hashCode();
   }
}
