package fragment;

/**
 * One key and value row of the page 6 and page 9 result lists.
 */
public class Result {
	String key;
	String value;

	/**
	 * The lists show the key, then the value. The tests read them joined, as in "Cx =0.087".
	 */
	public Result(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
