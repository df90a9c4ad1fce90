/*
 * Supplies default service factory lists. The base version gives one executor-backed factory and
 * an empty second list. DefaultServiceFactory adds a basic factory before the executor one and
 * returns one optional converter factory as its second list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ServiceFactory4 {
    public List createServices(Executor executor) {
        // The returned lists can't be resized: singletonList and emptyList reject changes, and
        // Arrays.asList rejects adding or removing.
        return Collections.singletonList(
                new ExecutorServiceFactory(executor));
    }

    public List createEmptyServices() {
        return Collections.emptyList();
    }



    public static final class DefaultServiceFactory extends ServiceFactory4 {
        @Override
        public List createServices(Executor executor) {
            return Arrays.asList(new ServiceAdapter.Factory[]{
                    new BasicServiceFactory(),
                    new ExecutorServiceFactory(executor)
            });
        }

        @Override
        public List createEmptyServices() {
            return Collections.singletonList(new OptionalConverterFactory());
        }
    }
}
