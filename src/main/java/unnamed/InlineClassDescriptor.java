/*
 * A generated serial descriptor that is always marked inline and compares structurally: two
 * instances match only when both are inline and agree on h(), on r() element by element, on d(),
 * and on each element's h() and getKind().
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Arrays;

public final class InlineClassDescriptor extends PluginGeneratedSerialDescriptor
{

    private final boolean inline;

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof InlineClassDescriptor))
            return false;
        if(!Intrinsics.areEqual(h(), ((SerialDescriptor)obj).h()))
            return false;
        if(((InlineClassDescriptor)obj).isInline() && Arrays.equals(r(), ((InlineClassDescriptor)obj).r()))
        {
            if(d() != ((SerialDescriptor)obj).d())
                return false;
            int i = d();
            // Elements are checked index by index for j from 0 to d() - 1, returning false at the
            // first mismatch.
            for(int j = 0; j < i; j++)
                if(!Intrinsics.areEqual(g(j).h(), ((SerialDescriptor)obj).g(j).h()) || !Intrinsics.areEqual(g(j).getKind(), ((SerialDescriptor)obj).g(j).getKind()))
                    return false;

        } else
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Derived from the superclass hash times 31, so a super hash of 5 gives 155; overflow
        // wraps.
        return super.hashCode() * 31;
    }

    public final boolean isInline()
    {
        return inline;
    }

    public InlineClassDescriptor(String serialName, GeneratedSerializer generatedSerializer)
    {
        super(serialName, generatedSerializer, 1);
        inline = true;
    }
}
