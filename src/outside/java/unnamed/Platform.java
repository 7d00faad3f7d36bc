/*
 * Enumerates platform values with numeric codes. getNumber returns the code but throws for
 * UNRECOGNIZED, whose -1 marks a value outside the known set.
 */
package unnamed;

public enum Platform implements ProtoEnumSupport.NumberedValue {
	PLATFORM_UNSPECIFIED(0),
	PLATFORM_ANDROID(1),
	PLATFORM_IOS(2),
	UNRECOGNIZED(-1)
	;

	@Override
	public final int getNumber() {
		if (this == UNRECOGNIZED) {
			throw new IllegalArgumentException(
					"Can't get the number of an unknown enum value.");
		}
		return value;
	}

	public static final ProtoEnumSupport.ValueMap
			internalValueMap =
			new ProtoEnumSupport.ValueMap() {
			};

	public final int value;

	private Platform(int value) {
		this.value = value;
	}
}
