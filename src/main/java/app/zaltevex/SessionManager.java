/*
 * Shared holder of the current session, its settings and the courier and its fee, created on first
 * call to getInstance; buildRequest copies session into each payment request.
 */
package app.zaltevex;

import models.Session;
import models.SessionSettings;

/**
 * Holds the current session and its settings.
 *
 */
public class SessionManager {

    public static SessionManager instance;
    public Session session;
    public SessionSettings config;
    public String courier;
    public Double courierFee;

    public static SessionManager getInstance() {
        if (instance == null) instance = new SessionManager();
        return instance;
    }
}
