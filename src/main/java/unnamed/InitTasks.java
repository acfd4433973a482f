package unnamed;

/**
 * The main screen's start-up tasks: it loads the plaque config, which the main screen's splash ad and back press
 * read (PlaqueManager.isEnabled).
 */
public class InitTasks {

    public static void run() {
        // The completion lambda does nothing; it only fills the Kotlin function type.
        PlaqueManager.INSTANCE.loadPlaques(() -> kotlin.Unit.INSTANCE);
    }
}
