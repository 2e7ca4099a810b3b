// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package consent;

import loader.ConsentLoader;

/**
 * Stand-in for the consent SDK's client: requested is set under lock once consent info is asked
 * for; loader runs the requests.
 */
public final class ConsentClient {

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentLoader loader = new ConsentLoader();
}
