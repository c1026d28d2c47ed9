package com.selmeza.tazcara;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * What the backend stand-in holds, asked the way the app asks it (its API under tazcara.baseUrl),
 * for tests to check what a job left there.
 */
public final class BackendCalls {
    private BackendCalls() {
    }

    /** The answer's BaseResponse as JSON; token may be null. */
    public static JsonObject call(String method, String pathAndQuery, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tazcara.baseUrl") + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new byte[0]);
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user that agent/login answers for these credentials, or null when they are refused. */
    public static JsonObject login(String email, String password) {
        JsonObject answer = call("POST", "agent/login?email=" + enc(email) + "&password=" + enc(password), null);
        return answer.get("code").getAsInt() == 200 ? answer.getAsJsonObject("data") : null;
    }

    /** The signed-in user as agent/check answers for the token. */
    public static JsonObject me(String token) {
        return call("GET", "agent/check", token).getAsJsonObject("data");
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
