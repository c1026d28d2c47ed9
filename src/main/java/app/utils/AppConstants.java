package app.utils;

/**
 * Backend answer codes that count as success besides 200: a social sign-in whose account is not
 * created yet, and a user seen for the first time.
 */
public class AppConstants {
    public static final int SIGNUP_ID_NOT_CREATED = 201;
    public static final int NEW_USER = 202;
}
