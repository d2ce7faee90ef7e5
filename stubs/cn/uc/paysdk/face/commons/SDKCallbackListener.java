/** Stand-in for the pay SDK (a billing service, not rebuilt): only what the plug-in calls. */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
