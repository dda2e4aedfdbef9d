package pelvarix;

/**
 * Collects the debug lines of the current ad load; cleared once a failure has been reported.
 */
public final class DebugLogger {
	private static final DebugLogger INSTANCE = new DebugLogger();
	private final StringBuilder lines = new StringBuilder();

	private DebugLogger() {
	}

	public static DebugLogger getInstance() {
		return INSTANCE;
	}

	/**
	 * Appends a line; toLogcat also writes it to logcat.
	 */
	public synchronized void log(String line, boolean toLogcat) {
		// Every line is kept until clear(), whether or not it also goes to logcat.
		this.lines.append(line).append('\n');
		if (toLogcat) {
			AdLog.d("VponDebugLogger", line);
		}
	}

	public synchronized void clear() {
		// Empties the builder in place and keeps it.
		this.lines.setLength(0);
	}
}
