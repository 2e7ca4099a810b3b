// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package graphics;

/**
 * Stand-in for the consent SDK's debug settings: test-device mode and the debug geography.
 */
public final class DebugSettings {

    public boolean testDevice;
    public int geography;

    public DebugSettings(int geography) {
        this.geography = geography;
    }
}
