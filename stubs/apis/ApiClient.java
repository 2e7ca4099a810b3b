// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package apis;

/**
 * Stand-in for a Play services API client: the lowest Play services version it needs.
 */
public class ApiClient {

    public final int minVersion;

    public ApiClient(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
