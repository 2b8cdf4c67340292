/*
 * Masks secret values such as tokens, authorization headers and signatures in strings before
 * logging, and summarizes SDP without printing it. JSON text is parsed and rebuilt recursively,
 * with sensitive keys replaced by "***". Text that is not JSON, or fails to parse as JSON, goes
 * through case-insensitive regular expressions for quoted JSON fields and key=value pairs.
 */
package com.player.internal;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogRedactor {
    /**
     * Only the regex path uses this list. The JSON path matches keys by their normalized form
     * instead, so the two paths can mask different keys.
     */
    private static final String[] sensitiveKeys = {"accessToken", "access_token", "linkToken", "link_token", "authorization", "credential", "sign", "token"};

    public static String redact(String value) {
        Object redacted;
        if (value == null) {
            return "null";
        }
        String trimmed = value.trim();
        // Blank input is returned unchanged, whitespace included.
        if (trimmed.length() == 0) {
            return value;
        }
        try {
            if (trimmed.startsWith("{")) {
                redacted = redactObject(new JSONObject(value));
            } else if (trimmed.startsWith("[")) {
                redacted = redactArray(new JSONArray(value));
            } else {
                for (String key : sensitiveKeys) {
                    String quotedKey = Pattern.quote(key);
                    // Flag 2 is Pattern.CASE_INSENSITIVE. The three patterns mask, in turn, a
                    // quoted JSON string value, an unquoted JSON value up to the next delimiter,
                    // and a key=value pair up to &, whitespace, a comma or a bracket. For example,
                    // "a=1&access_token=xyz" becomes "a=1&access_token=***".
                    value = Pattern.compile("(\"" + quotedKey + "\"\\s*:\\s*\")([^\"]*)(\")", 2).matcher(value).replaceAll("$1***$3");
                    value = Pattern.compile("(\"" + quotedKey + "\"\\s*:\\s*)([^,}\\]\\s]+)", 2).matcher(value).replaceAll("$1***");
                    value = Pattern.compile("(" + quotedKey + "\\s*=\\s*)([^&\\s,}\\]]+)", 2).matcher(value).replaceAll("$1***");
                }
                return value;
            }
            return redacted.toString();
        } catch (JSONException ignored) {
            // Not valid JSON: fall back to pattern-based masking
            String[] keys = sensitiveKeys;
            // Reached when the text starts like JSON but does not parse. For example, {"token":
            // "abc" with no closing brace becomes {"token": "***".
            int length = keys.length;
            for (int i = 0; i < length; i++) {
                String quotedKey = Pattern.quote(keys[i]);
                value = Pattern.compile("(\"" + quotedKey + "\"\\s*:\\s*\")([^\"]*)(\")", 2).matcher(value).replaceAll("$1***$3");
                value = Pattern.compile("(\"" + quotedKey + "\"\\s*:\\s*)([^,}\\]\\s]+)", 2).matcher(value).replaceAll("$1***");
                value = Pattern.compile("(" + quotedKey + "\\s*=\\s*)([^&\\s,}\\]]+)", 2).matcher(value).replaceAll("$1***");
            }
            return value;
        }
    }

    public static String redactSdpForLog(String sdp) {
        if (sdp == null) {
            return "sdp=null";
        }
        // Reports only the length and whether "candidate" or "fingerprint" appears,
        // case-insensitively, so no SDP content reaches the log.
        return "sdpLen=" + sdp.length() + ", hasCandidate=" + sdp.toLowerCase(Locale.US).contains("candidate".toLowerCase(Locale.US)) + ", hasFingerprint=" + sdp.toLowerCase(Locale.US).contains("fingerprint".toLowerCase(Locale.US));
    }

    /**
     * Builds a new array, masking inside nested objects and arrays and copying every other element
     * as it is.
     */
    private static JSONArray redactArray(JSONArray array) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                result.put(redactObject((JSONObject) item));
            } else if (item instanceof JSONArray) {
                result.put(redactArray((JSONArray) item));
            } else {
                result.put(item);
            }
        }
        return result;
    }

    private static JSONObject redactObject(JSONObject object) throws JSONException {
        JSONObject result = new JSONObject();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object item = object.opt(key);
            if (key != null) {
                // Dropping _ and - and lowercasing lets spelling variants match. For example,
                // "Link-Token" normalizes to "linktoken", which ends with "token" and is masked,
                // while "tokenType" is not.
                String normalized = key.replace("_", "").replace("-", "").toLowerCase(Locale.US);
                if (normalized.endsWith("token") || normalized.equals("authorization") || normalized.endsWith("credential") || normalized.equals("sign")) {
                    result.put(key, "***");
                    continue;
                }
            }
            if (item instanceof JSONObject) {
                result.put(key, redactObject((JSONObject) item));
            } else if (item instanceof JSONArray) {
                result.put(key, redactArray((JSONArray) item));
            } else {
                result.put(key, item);
            }
        }
        return result;
    }
}
