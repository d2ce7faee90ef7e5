/** Stand-in for the pay SDK (a billing service, not rebuilt): only what the plug-in calls. */
package cn.uc.paysdk.face.commons;

public class Response {

	private final int type;

	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
