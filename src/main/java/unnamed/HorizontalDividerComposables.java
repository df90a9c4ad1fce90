/*
 * Composable functions that draw a horizontal divider and a preview of it. HorizontalDivider
 * merges the caller's changed bits with bits of its own for each argument, fills in modifier,
 * thickness and color from e.a_4, DividerThickness and DividerColors when the matching defaults
 * bit is set, and hands the result to DividerLine.draw. Both functions end by asking k() for a
 * record and, when one exists, registering a lambda that calls the function again with bit 1
 * forced into changed through oqg.a.
 */
package unnamed;

public abstract class HorizontalDividerComposables {
	/**
	 * Re-entry lambda for the preview; the force argument is ignored and only changed is reused.
	 */
	public static sjm horizontalDividerPreviewLambda$lambda$4(int changed, m44 composerApi, int force) {
		HorizontalDividerPreview(composerApi, oqg.a(changed | 1));
		return sjm.a;
	}

	/**
	 * Re-entry lambda for the divider, fed the values captured at the end of the previous call;
	 * force is not used.
	 */
	public static sjm horizontalDividerLambda$lambda$3(androidx.compose.ui.e modifier, float thickness, long color, int changed, int defaults, m44 composerApi, int force) {
		HorizontalDivider(modifier, thickness, color, composerApi, oqg.a(changed | 1), defaults);
		return sjm.a;
	}

	public static final void HorizontalDivider(androidx.compose.ui.e modifier, float thickness, long color, m44 composerApi, int changed, int defaults) {
		int flags = changed;
		m44 composerApiWithOffset = composerApi.h(-2103474164);
		// The defaults bits are: 1 for an omitted modifier, 2 for thickness, 4 for color.
		int modifierDefault = defaults & 1;
		if (modifierDefault != 0) {
			// An omitted modifier stores 6; a supplied one whose bits are clear in changed stores
			// 4 or 2 from U(modifier), so changed 0, defaults 0 and U true give flags 4.
			flags = changed | 6;
		} else if ((changed & 6) == 0) {
			flags = (composerApiWithOffset.U(modifier) ? 4 : 2) | changed;
		}
		int thicknessDefault = defaults & 2;
		if (thicknessDefault != 0) {
			flags |= 48;
		} else if ((changed & 48) == 0) {
			// Thickness uses the same scheme one level up: 48 when defaulted, otherwise 32 or 16
			// from b(thickness).
			flags |= composerApiWithOffset.b(thickness) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			// A defaulted color records 128 without calling e, because the && stops at the
			// defaults test.
			flags |= (defaults & 4) == 0 && composerApiWithOffset.e(color) ? 256 : 128;
		}
		androidx.compose.ui.e usedModifier;
		// When o returns false, the else branch only calls L and keeps the arguments as given.
		if (composerApiWithOffset.o((flags & 147) != 146, flags & 1)) {
			composerApiWithOffset.F();
			// With changed bit 1 set and O false, the supplied arguments are kept and no defaults
			// are looked up; only a defaulted color's bits are cleared.
			if ((changed & 1) != 0 && !composerApiWithOffset.O()) {
				composerApiWithOffset.L();
				if ((defaults & 4) != 0) {
					flags &= ~896;
				}
				usedModifier = modifier;
			} else {
				// Defaults are looked up only in this branch, so a skipped call never reads
				// DividerThickness or DividerColors.
				if (modifierDefault != 0) {
					modifier = androidx.compose.ui.e.a_4;
				}
				if (thicknessDefault != 0) {
					thickness = DividerThickness.instance.defaultThickness();
				}
				if ((defaults & 4) != 0) {
					color = DividerColors.instance.color(composerApiWithOffset, DividerColors.changedFlags);
					// Clearing 896 removes the color bits, so flags & 1022 forwards none for a
					// color computed here.
					flags &= ~896;
					usedModifier = modifier;
				} else {
					usedModifier = modifier;
				}
			}
			composerApiWithOffset.w();
			if (z44.G()) {
				z44.O(-2103474164, flags, -1, "io.element.android.libraries.designsystem.theme.components.HorizontalDivider (HorizontalDivider.kt:36)");
			}
			// Bit 1 is always dropped; flags 6|48|128 = 182, for example, pass through & 1022
			// unchanged as 182.
			DividerLine.draw(usedModifier, thickness, color, composerApiWithOffset, flags & 1022, 0);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApiWithOffset.L();
			usedModifier = modifier;
		}
		// The lambda captures the values after defaulting, together with the original changed and
		// defaults.
		cli scopeUpdateRecord = composerApiWithOffset.k();
		if (scopeUpdateRecord != null) {
			final androidx.compose.ui.e finalModifier = usedModifier;
			final float finalThickness = thickness;
			final long finalColor = color;
			scopeUpdateRecord.a((composer, force) -> horizontalDividerLambda$lambda$3(finalModifier, finalThickness, finalColor, changed, defaults, (m44) composer, (Integer) force));
		}
	}

	public static final void HorizontalDividerPreview(m44 composerApi, int changed) {
		m44 composerApiWithOffset = composerApi.h(-1765875684);
		// The first argument to o is changed != 0; when o returns false only L is called.
		if (composerApiWithOffset.o(changed != 0, changed & 1)) {
			if (z44.G()) {
				z44.O(-1765875684, changed, -1, "io.element.android.libraries.designsystem.theme.components.HorizontalDividerPreview (HorizontalDivider.kt:50)");
			}
			DividerPreviewContent previewContent = DividerPreviewContent.instance;
			// Hands DividerPreviewContent's content to IconButtonPreviewComposable.preview with
			// false, false and flags 384 and 3.
			IconButtonPreviewComposable.preview(false, false, previewContent.content(), composerApiWithOffset, 384, 3);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApiWithOffset.L();
		}
		cli scopeUpdateRecord = composerApiWithOffset.k();
		if (scopeUpdateRecord != null) {
			scopeUpdateRecord.a((composer, force) -> horizontalDividerPreviewLambda$lambda$4(changed, (m44) composer, (Integer) force));
		}
	}
}
