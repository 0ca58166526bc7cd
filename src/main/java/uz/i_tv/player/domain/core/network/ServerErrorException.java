/*
 * A RemoteException fixed to status code 500 that keeps its own copy of the message and returns it
 * from getMessage.
 */
package uz.i_tv.player.domain.core.network;

public final class ServerErrorException extends RemoteException {
    private final String message;

    public ServerErrorException(String message) {
        // HTTP 500 Internal Server Error
        super(Integer.valueOf(500), message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
