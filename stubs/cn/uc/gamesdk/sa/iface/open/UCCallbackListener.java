/** Stand-in for the game SDK (a sign-in service, not rebuilt): only what the plug-in calls. */
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener {
	void callback(int code, Object stateInfo);
}
