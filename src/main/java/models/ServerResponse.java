package models;

/**
 * The raw reply of the card plugin's service: its JSON body and the transport's status for it
 * (0 when the body alone tells the outcome).
 */
public class ServerResponse {
    public final String body;
    public final int code;

    public ServerResponse(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
