/*
 * Contract that resolves a room plus two strings to a flow, with a static bridge for calls that
 * leave out the last string.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import net.folivo.trixnity.core.model.RoomId;

public interface MemberResolver {

    // Default-argument bridge: bit 2 of the mask drops the third argument.
    public static Flow $defaultImpl(MemberResolver memberResolver, RoomId roomId, String primary, String secondary, int defaultsMask, Object marker){
        // A non-null marker is routed to the failure helper; null is returned only if that helper
        // returns.
        if(marker==null){
            if((defaultsMask & 4)!=0) secondary = null;
            return memberResolver.resolve(roomId,primary,secondary);
        }
        UnsupportedCalls.fail("Super calls with default arguments not supported in this target, function: invoke");
        return null;
    }

    Flow resolve(RoomId roomId,String primary,String secondary);
}
