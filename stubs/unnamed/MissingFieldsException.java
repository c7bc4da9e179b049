package unnamed;

import java.util.List;

/** Stand-in for kotlinx.serialization's MissingFieldException: required fields absent from the input. */
public final class MissingFieldsException extends IllegalArgumentException {
    public final List<Object> missingFields;
    public final String serialName;

    public MissingFieldsException(String message, Throwable cause, List<Object> missingFields, String serialName) {
        super(message, cause);
        this.missingFields = missingFields;
        this.serialName = serialName;
    }
}
