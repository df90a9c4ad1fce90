package unnamed

/**
 * Default implementation of [BuiltIns].
 * A shared instance is available through [DefaultBuiltIns.getInstance].
 */
class DefaultBuiltIns(isDefault: Boolean = true) : BuiltIns(ModuleName("DefaultBuiltIns")) {
  /**
   * Only an instance built with isDefault set initializes itself; with false, initialization is
   * left to the caller.
   */
  init {
    if (isDefault) {
      initialize(false)
    }
  }

  companion object {

    /**
     * Built on first access through getInstance or getLazyInstance, then reused. createInstance
     * always builds a separate one.
     */
    private val instance: Lazy<DefaultBuiltIns> = lazy {
      createDefaultInstance()
    }

    /**
     * Returns the lazy holder of the shared instance.
     */
    @JvmStatic
    fun getLazyInstance(): Lazy<DefaultBuiltIns> {
      return instance
    }

    /**
     * Creates a new instance of `DefaultBuiltIns`.
     * Consider using [DefaultBuiltIns.getInstance] instead.
     */
    @JvmStatic
    fun createInstance(): DefaultBuiltIns {
      return DefaultBuiltIns.createDefaultInstance()
    }

    @JvmStatic
    fun createDefaultInstance(): DefaultBuiltIns {
      return DefaultBuiltIns()
    }

    /**
     * Use this method to access and load the default instance of `DefaultBuiltIns`.
     */
    fun getInstance(): DefaultBuiltIns {
      return this.instance.value
    }
  }
}
