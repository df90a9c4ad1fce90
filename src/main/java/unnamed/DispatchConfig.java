/*
 * Value object for dispatch settings: a flag bitmask, an enabled switch and an executor, created
 * directly or through the nested builder. The constructor drops the fallback handler and extra
 * option it receives, so equality and hashing look only at the three stored values. Configs that
 * differ only in those dropped arguments compare equal.
 */
package unnamed;

import java.util.concurrent.Executor;

public class DispatchConfig {
    public final int flags;
    public final Executor executor;
    public final boolean enabled;

    public DispatchConfig(int flags, boolean enabled, Executor executor, FallbackHandler fallbackHandler, ExtraOption extraOption) {
        this.flags = flags;
        this.enabled = enabled;
        this.executor = executor;
    }

    public final int getFlags() {
        return this.flags;
    }

    // The handler passed to the constructor is not kept.
    public final FallbackHandler getFallbackHandler() {
        return null;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object o){
        if(this==o) return true;
        if((o instanceof DispatchConfig) ==false) return false;
        DispatchConfig dispatchConfig=(DispatchConfig)o;
        return this.flags==dispatchConfig.flags&&this.enabled==dispatchConfig.enabled&&ObjectHelper.equal(this.executor, dispatchConfig.executor)&&ObjectHelper.equal(null, null);
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashOf(flags,enabled,executor,null);
    }

    public static class Builder {
        public Executor executor;
        public boolean enabled;
        public int flags;

        public Builder() {
            flags = 0;
        }

        /**
         * Overwrites earlier flags with the bitwise OR of all arguments, so setFlags(1, 4, 4)
         * gives 5 and repeats are harmless. A null varargs array keeps just the first value.
         */
        public Builder setFlags(int first, int... more) {
            flags = first;
            if(more!=null){
                for(int j=0;j<more.length;j++) flags|=more[j];
            }
            return this;
        }

        /**
         * Executor and enabled come from the public fields as the caller left them, which is null
         * and false if untouched.
         */
        public DispatchConfig build() {
            return new DispatchConfig(flags,enabled,executor,null,null);
        }
    }
}
