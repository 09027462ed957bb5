/*
 * IOException subtype for malformed encoded input; Base64Codec throws it when the text length is
 * invalid.
 */
package app.nearby;

import java.io.IOException;

public final class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
