/*
 * Watches focus changes inside a host view and, while an EditText holds focus, reports its
 * position, text and selection through the dispatcher. The constructor registers a global focus
 * listener. onFocusChanged attaches layout, text and selection listeners to the newly focused
 * field, and clearEditText detaches them. The layout, text and selection callbacks all call
 * emitBounds first. emitBounds builds a position snapshot and sends it only when it differs from
 * lastState. detach removes the focus listener and releases the current field.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FocusTracker {
	public final View hostView;
	public final mmg reactView;
	public final h7l dispatcher;
	public final int surfaceId;
	/**
	 * The field being tracked. It is null when no EditText has focus, and then emitBounds and
	 * emitSelection return early.
	 */
	public EditText focusedEditText;
	/**
	 * Last snapshot sent. updateState compares against it so the same snapshot is not sent twice.
	 */
	public i78 lastState;
	/**
	 * Handles returned when the text and selection listeners were attached, kept so clearEditText
	 * can remove them.
	 */
	public TextWatcher textWatcher;
	public ph8 disposable;
	/**
	 * Listeners are stored once in fields so that the same instances can later be passed to the
	 * matching remove calls.
	 */
	public final ViewTreeObserver.OnGlobalFocusChangeListener _focusListener;

	public final View.OnLayoutChangeListener _layoutListener;

	public final Function1 _textChangeListener;
	public final ji8 _selectionListener;

	public static void onLayoutChanged(FocusTracker tracker, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		tracker.emitBounds();
	}

	/**
	 * Sends fresh bounds first, then an s78 event carrying the new text, both keyed by the React
	 * view's id.
	 */
	public static sjm emitText(FocusTracker tracker, String text) {
		tracker.emitBounds();
		i7l.a(tracker.dispatcher, tracker.reactView.getId(), new s78(tracker.surfaceId, tracker.reactView.getId(), text));
		return sjm.a;
	}

	/**
	 * Callbacks that arrive after focus was cleared are dropped. Otherwise it sends bounds, then a
	 * q78 event with the field's id, the given rectangle and the start and end offsets.
	 */
	public static sjm emitSelection(
		FocusTracker tracker, int start, int end, double x, double y, double width, double height
	) {
		final EditText focused = tracker.focusedEditText;
		if (focused == null) return sjm.a;
		tracker.emitBounds();
		i7l.a(
			tracker.dispatcher,
			tracker.reactView.getId(),
			new q78(tracker.surfaceId, tracker.reactView.getId(), new r78(focused.getId(), x, y, width, height, start, end))
		);
		return sjm.a;
	}

	public static void onFocusChanged(FocusTracker tracker, View oldFocus, View newFocus) {
		// Clears when focus is lost or moves away from another view. Focus arriving with no
		// previous holder skips the clear. Moving from one field to another detaches the first
		// field before the second is attached.
		if (newFocus == null || oldFocus != null) tracker.clearEditText();
		if (newFocus instanceof EditText) {
			final EditText editText = (EditText) newFocus;
			tracker.focusedEditText = editText;
			editText.addOnLayoutChangeListener(tracker._layoutListener);
			tracker.emitBounds();
			// Attach results are saved so clearEditText can undo them.
			tracker.textWatcher = cv6.c(editText, tracker._textChangeListener);
			tracker.disposable = cv6.b(editText, tracker._selectionListener);
			g78.a.c(editText);
			// Looks for an owner view of the field. If there is none, it falls back to one derived
			// from the dispatcher, or to null when the dispatcher is null.
			View owner = edn.a.e(newFocus);
			if (owner == null) {
				final h7l context = tracker.dispatcher;
				owner = context == null ? null : ceg.c(context);
			}
			final List traversal = edn.a.h(owner);
			// Index of the field within the views that edn.a.h returns for the owner. indexOf
			// yields -1 when the field is not in that list.
			final int current = traversal.indexOf(newFocus);
			final h7l eventContext = tracker.dispatcher;
			WritableMap eventData = Arguments.createMap();
			eventData.putInt("current", current);
			eventData.putInt("count", traversal.size());
			i7l.b(eventContext, "KeyboardController::focusDidSet", eventData);
		}
		// When focus leaves entirely, the state is reset to the default p78.a() value. updateState
		// sends it only if the last state differed.
		if (newFocus == null) {
			tracker.updateState(p78.a());
		}
	}

	public FocusTracker(View hostView, mmg reactView, h7l dispatcher) {
		super();
		this._layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
				onLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
		this._textChangeListener = text -> emitText(this, (String) text);
		this._selectionListener = (start, end, x, y, width, height) -> emitSelection(this, (Integer) start,
				(Integer) end, (Double) x, (Double) y, (Double) width, (Double) height);
		this._focusListener = (oldFocus, newFocus) -> onFocusChanged(this, oldFocus, newFocus);
		this.hostView = hostView;
		this.reactView = reactView;
		this.dispatcher = dispatcher;
		// Computed once from the React view and reused in every event.
		this.surfaceId = lgm.g(reactView);
		// Starting from the default means a reset at first focus loss is not sent.
		this.lastState = p78.a();
		// Registered last, once every field the callbacks read has been assigned.
		this.hostView.getViewTreeObserver().addOnGlobalFocusChangeListener(this._focusListener);
	}

	public final void detach() {
		this.hostView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this._focusListener);
		this.clearEditText();
	}

	public final void updateState(i78 nextState) {
		// Nothing is sent when pu9.c reports the new state matches the last one, so repeated
		// layout passes do not flood the dispatcher.
		if (pu9.c(nextState, this.lastState)) return;
		this.lastState = nextState;
		i7l.a(this.dispatcher, this.reactView.getId(), new h78(this.surfaceId, this.reactView.getId(), nextState));
	}

	public static void removeTextWatcher(EditText editText, TextWatcher watcher) {
		editText.removeTextChangedListener(watcher);
	}

	/**
	 * Fields are nulled before detaching, so bounds and selection callbacks that arrive afterwards
	 * see no field and return.
	 */
	public final void clearEditText() {
		final EditText currentFocused = this.focusedEditText;
		final TextWatcher currentWatcher = this.textWatcher;
		final ph8 currentDisposable = this.disposable;
		this.focusedEditText = null;
		this.textWatcher = null;
		this.disposable = null;
		if (currentFocused != null) {
			currentFocused.removeOnLayoutChangeListener(this._layoutListener);
		}
		if (currentFocused != null && currentWatcher != null) {
			// Removal of the text watcher is posted to the field's queue rather than done at once.
			// The captured locals keep the field and watcher after the fields are nulled.
			currentFocused.post(() -> removeTextWatcher(currentFocused, currentWatcher));
		}
		if (currentDisposable != null) {
			// Invoking the saved handle undoes the selection listener attachment.
			currentDisposable.invoke();
		}
	}

	public final void emitBounds() {
		final EditText focused = this.focusedEditText;
		if (focused == null) return;
		// kdn.b supplies the field's on-screen coordinates as a two-element array of x then y.
		final int[] coords = kdn.b(focused);
		final int screenX = coords[0];
		final int screenY = coords[1];
		// The snapshot combines the field's x, y, width and height, its screen x and y, each
		// passed through k28.a, plus its id and cv6.f's value.
		this.updateState(new i78(k28.a(focused.getX()),
				k28.a(focused.getY()), k28.a(focused.getWidth()),
				k28.a(focused.getHeight()), k28.a(screenX),
				k28.a(screenY), focused.getId(), cv6.f(focused)));
	}
}
