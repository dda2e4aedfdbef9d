package pelvarix;

/**
 * A video the ad's page asks to play: its URL and an optional forced orientation
 * ("landscape" or "portrait").
 */
public final class VideoData {
	private final String url;
	private final String orientation;

	public VideoData(String url, String orientation) {
		this.url = url;
		this.orientation = orientation;
	}

	public String getUrl() {
		return this.url;
	}

	public boolean hasOrientation() {
		// Any other value, including null, means no forced orientation.
		return "landscape".equals(this.orientation) || "portrait".equals(this.orientation);
	}

	public boolean isLandscape() {
		// False for portrait and for no orientation alike.
		return "landscape".equals(this.orientation);
	}
}
