// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package requestparams;

import graphics.DebugSettings;

/**
 * Stand-in for the consent SDK's request parameters.
 */
public final class RequestParameters {

    public boolean flag;
    public String tag;
    public DebugSettings debugSettings;
}
