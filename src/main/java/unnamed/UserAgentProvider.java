/*
 * Builds a user-agent string of name/version tokens separated by spaces. The set passed to the
 * constructor is formatted once. Versions from the registrar are formatted on each getUserAgent
 * call and appended after a space, so later registrations still show up.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentPublisher {
    public final String userAgentBase;
    public final LibraryVersionRegistrar extraAgents;

    public UserAgentProvider(Set userAgents, LibraryVersionRegistrar agents) {
        this.userAgentBase = formatAgents(userAgents);
        this.extraAgents = agents;
    }
    /**
     * Registers the provider as a UserAgentPublisher that needs the set of LibraryVersion entries,
     * using the shared registrar instance.
     */
    public static Component getComponent() {
        return Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(container -> new UserAgentProvider(container.setOf(LibraryVersion.class), LibraryVersionRegistrar.getInstance())).build();
    }

    /**
     * Each entry becomes name/version, joined by single spaces with none trailing. For example, a
     * 1 and b 2 give "a/1 b/2" in the set's iteration order, and an empty set gives "".
     */
    public static String formatAgents(Set agents) {
        StringBuilder builder = new StringBuilder();
        Iterator it = agents.iterator();
        while (it.hasNext()) {
            LibraryVersion agent = (LibraryVersion) it.next();
            builder.append(agent.getLibraryName()).append('/').append(agent.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getUserAgent() {
        // With no registered versions the base string is returned alone, with no trailing space.
        if (extraAgents.getRegisteredVersions().isEmpty()) {
            return userAgentBase;
        }
        return userAgentBase + " " + formatAgents(extraAgents.getRegisteredVersions());
    }
}
