/** Stand-in for the pay SDK (a billing service, not rebuilt): only what the plug-in calls. */
package cn.uc.paysdk.face.commons;

public class SDKError {

	private final String message;

	public SDKError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
