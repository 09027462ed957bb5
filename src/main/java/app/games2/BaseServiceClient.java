/*
 * Abstract base that always passes null to RemoteStub and fixes defaultFlags at zero.
 */
package app.games2;

public abstract class BaseServiceClient extends RemoteStub implements ServiceInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseServiceClient() {
        super(null);
    }
}
