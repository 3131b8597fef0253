/*
 * Wraps a NetworkConfigPresenter as a ByteUtils.Listener and exposes it through the public final
 * delegate field.
 */
package app.bind;

import codec.ByteUtils;

public final class ListenerWrapper implements ByteUtils.Listener {
    public final NetworkConfigPresenter delegate;

    public ListenerWrapper(NetworkConfigPresenter delegate) {
        this.delegate = delegate;
    }

}
