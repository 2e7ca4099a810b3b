// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package consent;

import android.app.Activity;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's component: one ConsentClient per application.
 */
public final class ConsentComponent {

    private static ConsentComponent instance;

    public final Supplier<ConsentClient> clientProvider;

    private ConsentComponent() {
        ConsentClient client = new ConsentClient();
        this.clientProvider = () -> client;
    }

    public static synchronized ConsentComponent forContext(Activity activity) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
