package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Holds the required APIs and an optional listener executor. */
public final class ApiOptions {
  public final List apis;
  public final Executor executor;

  /**
   * The list must be non-null and non-empty. A listener is required only when an executor is
   * given. The listener and both flags are not stored.
   */
  public ApiOptions(List list, Tagged tagged, Executor executor, boolean skipStopCheck, InternalMarker internalDoNotUse) {
    Checks.checkNotNull(list, "APIs must not be null.");
    Checks.checkArgument(!list.isEmpty(), "APIs must not be empty.");
    if (executor != null) {
      Checks.checkNotNull(tagged, "Listener must not be null when listener executor is set.");
    }
    // The list is kept as passed, not copied, so later addApi calls on the builder that built it
    // still change it.
    apis = list;
    this.executor = executor;
  }

  /** Creates a new builder for the ApiOptions. */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the {@link ApiDescriptor}s required.
   */
  public List getApis() {
    return apis;
  }

  /** The listener is not kept, so this always returns null. */
  public Tagged getListener() {
    return null;
  }

  public Executor getExecutor() {
    return executor;
  }

  /** A builder for {@link ApiOptions}. */
  public static class Builder {
    public final List apis = new ArrayList();
    public Executor executor;

    /** Adds an API to the list of {@link ApiDescriptor}s required. */
    public Builder addApi(ApiDescriptor api) {
      apis.add(api);
      return this;
    }

    public ApiOptions build() {
      return new ApiOptions(this.apis, null, this.executor, true, null);
    }
  }
}
