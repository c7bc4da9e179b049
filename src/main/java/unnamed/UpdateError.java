package unnamed;

/** Why the last update check failed, shown on the about page. */
public final class UpdateError {
    public final String message;

    public UpdateError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
