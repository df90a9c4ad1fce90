/*
 * Carries the data of a failed report: the request, an integer error code, a CoroutineScope2
 * details value and an optional cause, all immutable after construction.
 */
package unnamed;

public final class ErrorReport {
  public final ReportRequest request;
  public final int errorCode;
  public final CoroutineScope2 details;
  public final Throwable cause;

  public ErrorReport(
      ReportRequest request,
      int errorCode,
      CoroutineScope2 details,
      Throwable cause) {
    super();
    // Only request is checked, and a null request throws NullPointerException; details and cause
    // are stored without checks.
    request.getClass();
    this.request = request;
    this.errorCode = errorCode;
    this.details = details;
    this.cause = cause;
  }

  public final Throwable getCause() {
    return this.cause;
  }

  public final ReportRequest getRequest() {
    return this.request;
  }

  public final CoroutineScope2 getDetails() {
    return this.details;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }
}
