package animation;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class JsonUtil {
  /**
   * Reads the next property name, failing if it is null.
   */
  public static String readName(JsonReader jsonReader) throws IOException {
    // JsonReader.nextName itself throws IllegalStateException when the next token is not a
    // property name.
    return Objects.requireNonNull(jsonReader.nextName());
  }
}
