package models;

/**
 * Settings of the current payment session as the service hands them out; the plugin keeps them in
 * SessionManager.config and sends nothing of them back.
 */
public class SessionSettings {
}
