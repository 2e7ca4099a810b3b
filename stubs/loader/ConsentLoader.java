// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package loader;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's loader: executor runs the consent requests one at a time.
 */
public final class ConsentLoader {

    public final Executor executor = Executors.newSingleThreadExecutor();
}
