package parsed;

/**
 * An object built from JSON by a JsonParser.
 */
public interface ParsedObject {
}
