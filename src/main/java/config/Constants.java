package config;

/**
 * Fixed values of the backend requests.
 */
public class Constants {
    public static final Integer VALUE = 1;
}
