/** Stand-in for the game SDK (a sign-in service, not rebuilt): only what the plug-in calls. */
package cn.uc.gamesdk.sa.iface.open;

public enum ActivityLifeCycle {
	LIFE_ON_PAUSE, LIFE_ON_RESUME, LIFE_ON_DESTROY
}
