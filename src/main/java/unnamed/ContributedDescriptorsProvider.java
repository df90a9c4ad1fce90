/*
 * Declares lookups for contributed descriptors, filtered by kind and by name, and for one
 * classifier by name and lookup location, with a static helper that supplies default filters for
 * omitted arguments.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ContributedDescriptorsProvider {
   Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

   ClassifierDescriptor getContributedClassifier(Identifier name, LookupLocation location);

   abstract class DefaultImpls {
      public static Collection getContributedDescriptors$default(ContributedDescriptorsProvider provider, DescriptorKindFilter kindFilter, Function1 nameFilter, int mask, Object handler) {
         // A non-null handler marks a super call with default arguments, which is rejected here;
         // the null return is reached only if raise returns.
         if (handler != null) {
            UnsupportedOperations.raise("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            return null;
         } else {
            // Each set mask bit replaces its argument with the default: bit 1 sets the kind filter
            // to ALL, bit 2 sets the name filter to ALL_NAME_FILTER; e.g. mask 3 replaces both,
            // mask 0 keeps both.
            if ((mask & 1) != 0) {
               kindFilter = DescriptorKindFilter.ALL;
            }

            if ((mask & 2) != 0) {
               nameFilter = DescriptorNameFilters.INSTANCE.getALL_NAME_FILTER();
            }

            return provider.getContributedDescriptors(kindFilter, nameFilter);
         }
      }
   }
}
