/*
 * Renders a voice-recording toggle: while recording it shows a stop button, otherwise a start
 * button. A click first calls an action built from the listener read out of the composer, then
 * sends Stop or Start to onEvent. Each composable derives per-parameter change bits from its
 * changed mask and may skip its body when every input reports unchanged. Each one also registers
 * an update lambda that calls it again with its original arguments. Click lambdas are remembered
 * in the composer and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function1;

public abstract class VoiceMessageRecorderButtonKt {

    public static final void VoiceMessageRecorderButton(boolean recordingInProgress, Function1 onEvent, androidx.compose.ui.e modifier, m44 composer, int changed, int defaults) {
        onEvent.getClass();
        // Each parameter owns a slot in changed under the masks 6, 48 and 384, with bit 0 kept
        // apart. A slot of 0 means the caller gave no report, so the composer is asked: 4 then
        // means changed and 2 unchanged.
        m44 $composer = composer.h(1398098017);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = changed | ($composer.a(recordingInProgress) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= $composer.D(onEvent) ? 32 : 16;
        }
        // When bit 4 of defaults says modifier was omitted, its slot is set to 384 so it is never
        // compared, and e.a_4 replaces the modifier below.
        if ((defaults & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= $composer.U(modifier) ? 256 : 128;
        }
        // 146 is 2|16|128, every slot reporting unchanged; only in that case can composer.o skip
        // the body, and bit 0 goes in as its second argument. A skipped call runs composer.L()
        // instead.
        if ($composer.o((changed2 & 147) != 146, changed2 & 1)) {
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (z44.G()) {
                z44.O(1398098017, changed2, -1, "io.element.android.libraries.textcomposer.components.VoiceMessageRecorderButton (VoiceMessageRecorderButton.kt:41)");
            }
            // The listener comes from composer.m with v64.j(). A different listener rebuilds the
            // remembered action, and the m44.a_4.a() comparison covers the case where nothing is
            // stored yet.
            bw8 listener = (bw8) $composer.m(v64.j());
            boolean listenerChanged = $composer.D(listener);
            Object remembered = $composer.B();
            if (listenerChanged || remembered == m44.a_4.a()) {
                remembered = (ph8) () -> {
                    return VoiceMessageRecorderButtonKt.sendRecordingAction(listener);
                };
                $composer.s(remembered);
            }
            ph8 sendRecordingAction = (ph8) remembered;
            if (recordingInProgress) {
                // Each branch opens its own group under a distinct key and closes it with P before
                // leaving the branch.
                $composer.V(-1854449707);
                // (changed2 & 112) == 32 holds when onEvent's slot reports changed, so a new
                // callback forces a new click lambda.
                boolean changed3 = $composer.U(sendRecordingAction) | ((changed2 & 112) == 32);
                Object remembered2 = $composer.B();
                if (changed3 || remembered2 == m44.a_4.a()) {
                    remembered2 = (ph8) () -> {
                        return VoiceMessageRecorderButtonKt.handleStopClick(sendRecordingAction, onEvent);
                    };
                    $composer.s(remembered2);
                }
                // changed2 >> 3 & 112 moves modifier's slot into the button's second slot: 256 >>
                // 3 gives 32 (changed), and 384 >> 3 gives 48.
                StopButton((ph8) remembered2, modifier, $composer, changed2 >> 3 & 112, 0);
                $composer.P();
            } else {
                $composer.V(-1854241325);
                boolean changed4 = $composer.U(sendRecordingAction) | ((changed2 & 112) == 32);
                Object remembered3 = $composer.B();
                if (changed4 || remembered3 == m44.a_4.a()) {
                    remembered3 = (ph8) () -> {
                        return VoiceMessageRecorderButtonKt.handleStartClick(sendRecordingAction, onEvent);
                    };
                    $composer.s(remembered3);
                }
                StartButton((ph8) remembered3, modifier, $composer, changed2 >> 3 & 112, 0);
                $composer.P();
            }
            if (z44.G()) {
                z44.N();
            }
        } else {
            $composer.L();
        }
        // Copied into a final local so the lambda below sees the modifier after any default has
        // replaced it.
        androidx.compose.ui.e finalModifier = modifier;
        cli scope = $composer.k();
        if (scope != null) {
            // The lambda is registered only when k() returns a scope. It reruns the function with
            // the caller's changed and defaults, not with changed2.
            scope.a((composer2, changedFlags) -> {
                return VoiceMessageRecorderButtonKt.VoiceMessageRecorderButtonUpdate(recordingInProgress, onEvent, finalModifier, changed, defaults, (m44) composer2, ((Integer) changedFlags).intValue());
            });
        }
    }

    public static sjm VoiceMessageRecorderButtonUpdate(boolean recordingInProgress, Function1 onEvent, androidx.compose.ui.e modifier, int changed, int defaults, m44 composer, int n) {
        // oqg.a(changed | 1) sets bit 0 before rerunning, and that bit is the second argument to
        // composer.o.
        VoiceMessageRecorderButton(recordingInProgress, onEvent, modifier, composer, oqg.a(changed | 1), defaults);
        return sjm.a;
    }

    /**
     * StartButton and StopButton differ only in their key and in the icon content taken from
     * VoiceMessageRecorderButtonSingletons. Bit 2 of defaults marks an omitted modifier.
     */
    public static final void StartButton(ph8 onClick, androidx.compose.ui.e modifier, m44 composer, int changed, int defaults) {
        int changed2;
        m44 $composer = composer.h(-587359497);
        if ((changed & 6) == 0) {
            changed2 = changed | ($composer.D(onClick) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= $composer.U(modifier) ? 32 : 16;
        }
        if ($composer.o((changed2 & 19) != 18, changed2 & 1)) {
            if ((defaults & 2) != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (z44.G()) {
                z44.O(-587359497, changed2, -1, "io.element.android.libraries.textcomposer.components.StartButton (VoiceMessageRecorderButton.kt:71)");
            }
            // The modifier is sized by ql6.i(48.0f). Only onClick's slot (changed2 & 14) is
            // forwarded, together with the constant bits 196608.
            IconButtonKt.IconButton(onClick, w.s(modifier, ql6.i(48.0f)), false, null, null, VoiceMessageRecorderButtonSingletons.instance.getStartButtonContent(), $composer, (changed2 & 14) | 196608, 28);
            if (z44.G()) {
                z44.N();
            }
        } else {
            $composer.L();
        }
        androidx.compose.ui.e finalModifier = modifier;
        cli scope = $composer.k();
        if (scope != null) {
            scope.a((composer2, changedFlags) -> {
                return VoiceMessageRecorderButtonKt.StartButtonUpdate(onClick, finalModifier, changed, defaults, (m44) composer2, ((Integer) changedFlags).intValue());
            });
        }
    }

    public static sjm StartButtonUpdate(ph8 onClick, androidx.compose.ui.e modifier, int changed, int defaults, m44 composer, int n) {
        StartButton(onClick, modifier, composer, oqg.a(changed | 1), defaults);
        return sjm.a;
    }

    public static final void StopButton(ph8 onClick, androidx.compose.ui.e modifier, m44 composer, int changed, int defaults) {
        int changed2;
        m44 $composer = composer.h(1007289651);
        if ((changed & 6) == 0) {
            changed2 = changed | ($composer.D(onClick) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= $composer.U(modifier) ? 32 : 16;
        }
        if ($composer.o((changed2 & 19) != 18, changed2 & 1)) {
            if ((defaults & 2) != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (z44.G()) {
                z44.O(1007289651, changed2, -1, "io.element.android.libraries.textcomposer.components.StopButton (VoiceMessageRecorderButton.kt:87)");
            }
            IconButtonKt.IconButton(onClick, w.s(modifier, ql6.i(48.0f)), false, null, null, VoiceMessageRecorderButtonSingletons.instance.getStopButtonContent(), $composer, (changed2 & 14) | 196608, 28);
            if (z44.G()) {
                z44.N();
            }
        } else {
            $composer.L();
        }
        androidx.compose.ui.e finalModifier = modifier;
        cli scope = $composer.k();
        if (scope != null) {
            scope.a((composer2, changedFlags) -> {
                return VoiceMessageRecorderButtonKt.StopButtonUpdate(onClick, finalModifier, changed, defaults, (m44) composer2, ((Integer) changedFlags).intValue());
            });
        }
    }

    public static sjm StopButtonUpdate(ph8 onClick, androidx.compose.ui.e modifier, int changed, int defaults, m44 composer, int n) {
        StopButton(onClick, modifier, composer, oqg.a(changed | 1), defaults);
        return sjm.a;
    }

    public static sjm sendRecordingAction(bw8 sendRecordingAction) {
        sendRecordingAction.a(dw8.a.e());
        return sjm.a;
    }

    /**
     * The action runs before the event is sent, so onEvent receives Start only after the listener
     * call; handleStopClick keeps the same order for Stop.
     */
    public static sjm handleStartClick(ph8 sendRecordingAction, Function1 onEvent) {
        sendRecordingAction.invoke();
        onEvent.invoke(VoiceMessageRecorderEvent.Start.INSTANCE);
        return sjm.a;
    }

    public static sjm handleStopClick(ph8 sendRecordingAction, Function1 onEvent) {
        sendRecordingAction.invoke();
        onEvent.invoke(VoiceMessageRecorderEvent.Stop.INSTANCE);
        return sjm.a;
    }
}
