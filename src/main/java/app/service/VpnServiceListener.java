/*
 * Declares one callback that is handed a V2RayVpnService instance.
 */
package app.service;

public interface VpnServiceListener {
    public void attachService(V2RayVpnService service);
}
