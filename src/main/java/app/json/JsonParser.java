/*
 * Converts a JSON object into a ParsedObject using a Checks context, and may throw JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import lang.Checks;

import parsed.ParsedObject;

public interface JsonParser {
    ParsedObject parse(Checks context, JSONObject json) throws JSONException;
}
