// Stands in for the native bridge of the app-integrity engine (its JNI library): loads the engine and hands out its store.
package unnamed;

public class NativeBridge {

    /** Whether the engine's native part came up. */
    public static class LoadResult {
        private final boolean loaded;

        LoadResult(boolean loaded) {
            this.loaded = loaded;
        }

        public boolean isLoaded() {
            return loaded;
        }
    }

    // the stand-in engine runs in this process, so it is always there once this class is
    private static final LoadResult LOAD_RESULT = new LoadResult(true);

    public static LoadResult loadResult() {
        return LOAD_RESULT;
    }

    public static AppSuitService createStore() {
        return new AppSuitStore();
    }
}
