package unnamed;

public final class TestTagConfig {
	public static final TestTagConfig INSTANCE = new TestTagConfig();
	/**
	 * Combines values with KeepFirstBoolean, which always returns the first value.
	 */
	public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, KeepFirstBoolean.INSTANCE);
	public static final int $stable = 8;

	public final SemanticsKey getTestTagsAsResourceId() {
		return TEST_TAGS_AS_RESOURCE_ID;
	}
}
