package appupdate;

import provider.ContextProvider;

/**
 * Stand-in for Play Core's update component: provides the one update manager.
 */
public class UpdateComponent {
    /**
     * Stand-in for Play Core's lazy provider.
     */
    public static class ManagerProvider {
        private final ContextProvider contextProvider;
        private UpdateManager manager;

        ManagerProvider(ContextProvider contextProvider) {
            this.contextProvider = contextProvider;
        }

        public synchronized Object get() {
            if (manager == null) {
                manager = new UpdateManager(contextProvider.context);
            }
            return manager;
        }
    }

    public final ManagerProvider managerProvider;

    public UpdateComponent(ContextProvider contextProvider) {
        this.managerProvider = new ManagerProvider(contextProvider);
    }
}
