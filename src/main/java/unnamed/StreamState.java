/*
 * Describes a camera stream by id, active or inactive state and an optional surface request, with
 * xg0 as the concrete type. Shared constants provide an inactive state with id 0, an active state
 * with id 0 wrapped by we4.f, and the ids 0 and -1 grouped as unset.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class StreamState {
    public static final StreamState INACTIVE_STATE = create(0, State.INACTIVE);
    public static final Set UNSET_IDS = Collections.unmodifiableSet(new HashSet(Arrays.asList(0, -1)));
    public static final bld ACTIVE_STATE = we4.f(create(0, State.ACTIVE));

    public enum State {
        ACTIVE,
        INACTIVE
    }

    public static StreamState create(int id, State state) {
        // Same as createWithRequest with a null request.
        return new xg0(id, state, null);
    }

    public static StreamState createWithRequest(int id, State state, SurfaceRequest.g request) {
        return new xg0(id, state, request);
    }

    public abstract int getId();

    public abstract SurfaceRequest.g getSurfaceRequest();

    public abstract State getState();
}
