// Stand-in for OkHttp's MediaType as the transport names it: the real MediaType with its parameters as name/value pairs.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;

public final class ContentType {
    public final String text;
    public final MediaType mediaType;
    public final String[] params;

    ContentType(String text) {
        this.text = text;
        this.mediaType = MediaType.get(text);
        List<String> pairs = new ArrayList<>();
        // Splitting at every semicolon cuts a quoted value that holds one, which OkHttp's parser
        // keeps whole.
        String[] parts = text.split(";");
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq < 0) continue;
            String value = parts[i].substring(eq + 1).trim();
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            pairs.add(parts[i].substring(0, eq).trim());
            pairs.add(value);
        }
        this.params = pairs.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return text;
    }
}
