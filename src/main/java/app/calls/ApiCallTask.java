package app.calls;

/**
 * One merged call object: kind (21 to 25) selects its role, and target is the operation,
 * listener or request that the role runs. The client, where given, is the one that built it.
 */
public final class ApiCallTask {
	public final int kind;
	public final Object target;
	public final Object client;

	public ApiCallTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.client = null;
	}

	public ApiCallTask(Object client, Object target, int kind) {
		this.kind = kind;
		this.target = target;
		this.client = client;
	}
}
