/*
 * Singleton exposing a Compose semantics key named TestTagsAsResourceId; when values merge,
 * KeepFirstBoolean keeps the first value it receives.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class TestTagConfig {
	public static final TestTagConfig INSTANCE = new TestTagConfig();
	public static final SemanticsPropertyKey TEST_TAGS_AS_RESOURCE_ID = new SemanticsPropertyKey("TestTagsAsResourceId", false, KeepFirstBoolean.INSTANCE);
	public static final int $stable = 8;

	public final SemanticsPropertyKey getTestTagsAsResourceId() {
		return TEST_TAGS_AS_RESOURCE_ID;
	}
}
